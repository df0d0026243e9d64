// Stand-in for the IDE's API: a parameter of a Java method.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiType;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.VariableElement;
import java.util.List;

public class PsiParameterImpl extends JavaVariable implements PsiParameter {
    PsiParameterImpl(JavaModel model, VariableElement el) { super(model, el); }

    private ExecutableElement owner() { return (ExecutableElement) el.getEnclosingElement(); }

    private int index() { return owner().getParameters().indexOf(el); }

    @Override
    String makeKey() { return model.method(owner()).key() + "/" + index(); }

    public PsiMethod getDeclarationScope() { return model.method(owner()); }

    public boolean isVarArgs() { return owner().isVarArgs() && index() == owner().getParameters().size() - 1; }

    @Override
    public PsiType getType() { return isVarArgs() ? model.varargType(super.getType()) : super.getType(); }

    @Override
    public PsiElement getParent() { return getDeclarationScope().getParameterList(); }

    @Override
    public PsiElement[] getChildren() { return children(List.of()); }
}
