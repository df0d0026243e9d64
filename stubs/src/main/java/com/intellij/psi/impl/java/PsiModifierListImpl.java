// Stand-in for the IDE's API: the modifiers and annotations of a Java declaration.
package com.intellij.psi.impl.java;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiModifierList;
import com.sun.source.tree.AnnotationTree;
import com.sun.source.tree.ModifiersTree;
import com.sun.source.util.TreePath;

import java.util.Arrays;
import java.util.List;

public class PsiModifierListImpl extends JavaElement implements PsiModifierList {
    private final JavaDecl owner;
    private PsiAnnotation[] annotations;

    PsiModifierListImpl(JavaModel model, JavaDecl owner) {
        super(model);
        this.owner = owner;
    }

    @Override
    String key() { return owner.key() + "@"; }

    public PsiAnnotation[] getAnnotations() {
        if (annotations == null) {
            ModifiersTree mt = owner.modifiersTree();
            List<? extends AnnotationTree> ats = mt == null ? List.of() : mt.getAnnotations();
            annotations = new PsiAnnotation[ats.size()];
            for (int i = 0; i < ats.size(); i++) {
                annotations[i] = new PsiAnnotationImpl(model, this, new TreePath(new TreePath(owner.path(), mt), ats.get(i)), key() + i);
            }
        }
        return annotations;
    }

    public PsiAnnotation findAnnotation(String qualifiedName) {
        return Arrays.stream(getAnnotations()).filter(a -> qualifiedName.equals(a.getQualifiedName())).findFirst().orElse(null);
    }

    /** Inserts the element's text (say an annotation) before the anchor, or at the start of the list. */
    @Override
    public PsiElement addBefore(PsiElement element, PsiElement anchor) {
        int at = (anchor != null ? anchor : this).getTextRange().getStartOffset();
        ((PsiJavaFileImpl) owner.getContainingFile()).replaceText(new TextRange(at, at), element.getText() + " ");
        // Returns the element passed in, not one inside the edited file; IntelliJ's addBefore
        // returns the element actually added to the tree, which may be a copy.
        return element;
    }

    @Override
    public PsiElement getParent() { return owner; }

    @Override
    public PsiElement[] getChildren() { return getAnnotations(); }

    @Override
    public TextRange getTextRange() {
        ModifiersTree mt = owner.modifiersTree();
        TextRange r = mt == null ? null : model.range(owner.cu(), mt);
        if (r != null) return r;
        int start = owner.getTextRange().getStartOffset();
        return new TextRange(start, start);
    }
}
