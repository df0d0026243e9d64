// Stand-in for the IDE's API: a Java field (or enum constant).
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;

import javax.lang.model.element.VariableElement;
import java.util.List;

public class PsiFieldImpl extends JavaVariable implements PsiField {
    PsiFieldImpl(JavaModel model, VariableElement el) { super(model, el); }

    @Override
    String makeKey() { return ((JavaElement) getContainingClass()).key() + "." + getName(); }

    @Override
    public PsiElement getParent() { return getContainingClass(); }

    @Override
    public PsiElement[] getChildren() { return children(List.of()); }
}
