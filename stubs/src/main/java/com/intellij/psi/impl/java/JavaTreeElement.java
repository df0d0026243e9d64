// Stand-in for the IDE's API: Java PSI over a javac tree inside a declaration (annotations and their values).
package com.intellij.psi.impl.java;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiType;
import com.sun.source.util.TreePath;

import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

abstract class JavaTreeElement extends JavaElement {
    final PsiElement parent;
    final TreePath path;
    private final String key;

    JavaTreeElement(JavaModel model, PsiElement parent, TreePath path, String key) {
        super(model);
        this.parent = parent;
        this.path = path;
        this.key = key;
    }

    @Override
    String key() { return key; }

    @Override
    public PsiElement getParent() { return parent; }

    @Override
    public TextRange getTextRange() {
        TextRange r = model.range(path);
        return r != null ? r : super.getTextRange();
    }

    public PsiType getType() {
        TypeMirror t = model.trees.getTypeMirror(path);
        return t == null || t.getKind() == TypeKind.ERROR ? null : model.type(t);
    }
}
