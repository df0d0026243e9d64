// Stand-in for the IDE's API: an annotation in Java source, with its attribute values.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiAnnotationMemberValue;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiNameValuePair;
import com.sun.source.tree.AnnotationTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.ImportTree;
import com.sun.source.util.TreePath;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeKind;
import java.util.Objects;

public class PsiAnnotationImpl extends JavaTreeElement implements PsiAnnotation {
    private PsiNameValuePair[] attributes;

    PsiAnnotationImpl(JavaModel model, PsiElement parent, TreePath path, String key) { super(model, parent, path, key); }

    /** The resolved annotation type; unresolved ones go by their single-type import or the file's package. */
    public String getQualifiedName() {
        AnnotationTree at = (AnnotationTree) path.getLeaf();
        if (model.trees.getElement(new TreePath(path, at.getAnnotationType())) instanceof TypeElement te && te.asType().getKind() != TypeKind.ERROR) return te.getQualifiedName().toString();
        String n = at.getAnnotationType().toString();
        if (n.contains(".")) return n;
        CompilationUnitTree cu = path.getCompilationUnit();
        for (ImportTree i : cu.getImports()) {
            String q = i.getQualifiedIdentifier().toString();
            if (!i.isStatic() && q.endsWith("." + n)) return q;
        }
        return cu.getPackageName() == null ? n : cu.getPackageName() + "." + n;
    }

    public PsiNameValuePair[] getAttributes() {
        if (attributes == null) {
            var args = ((AnnotationTree) path.getLeaf()).getArguments();
            attributes = new PsiNameValuePair[args.size()];
            for (int i = 0; i < args.size(); i++) attributes[i] = new PsiNameValuePairImpl(model, this, new TreePath(path, args.get(i)), key() + "(" + i);
        }
        return attributes;
    }

    public PsiAnnotationMemberValue findDeclaredAttributeValue(String attributeName) {
        String name = attributeName == null ? "value" : attributeName;
        for (PsiNameValuePair p : getAttributes()) if (name.equals(Objects.requireNonNullElse(p.getName(), "value"))) return p.getValue();
        return null;
    }

    /**
     * Returns only values written in the annotation; IntelliJ's findAttributeValue also falls back
     * to the default declared on the annotation type's element method.
     */
    public PsiAnnotationMemberValue findAttributeValue(String attributeName) { return findDeclaredAttributeValue(attributeName); }

    @Override
    public PsiElement[] getChildren() { return getAttributes(); }
}
