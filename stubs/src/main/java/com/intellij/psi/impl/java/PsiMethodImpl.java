// Stand-in for the IDE's API: a Java method or constructor over a javac ExecutableElement.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameterList;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiTypeParameter;
import com.sun.source.tree.MethodTree;

import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import java.util.List;
import java.util.stream.Collectors;

public class PsiMethodImpl extends JavaDecl implements PsiMethod {
    private PsiParameterListImpl parameters;

    PsiMethodImpl(JavaModel model, ExecutableElement el) { super(model, el); }

    ExecutableElement exe() { return (ExecutableElement) el; }

    @Override
    String makeKey() {
        return ((JavaElement) getContainingClass()).key() + "#" + getName() + exe().getParameters().stream()
                .map(p -> model.types.erasure(p.asType()).toString()).collect(Collectors.joining(",", "(", ")"));
    }

    @Override
    int nameSearchStart() {
        MethodTree t = path() == null ? null : (MethodTree) path().getLeaf();
        return t == null || t.getReturnType() == null ? super.nameSearchStart() : model.end(cu(), t.getReturnType());
    }

    @Override
    public String getName() { return isConstructor() ? el.getEnclosingElement().getSimpleName().toString() : super.getName(); }

    public PsiType getReturnType() { return isConstructor() ? null : model.type(exe().getReturnType()); }

    public boolean isConstructor() { return el.getKind() == ElementKind.CONSTRUCTOR; }

    public PsiParameterList getParameterList() {
        if (parameters == null) parameters = new PsiParameterListImpl(model, this);
        return parameters;
    }

    public PsiTypeParameter[] getTypeParameters() {
        return exe().getTypeParameters().stream().map(model::typeParameter).toArray(PsiTypeParameter[]::new);
    }

    @Override
    public PsiElement getParent() { return getContainingClass(); }

    @Override
    public PsiElement[] getChildren() { return children(List.of(), getParameterList()); }
}
