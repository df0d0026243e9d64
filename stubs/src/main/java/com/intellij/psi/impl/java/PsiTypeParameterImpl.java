// Stand-in for the IDE's API: a type parameter (T) of a class or method.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiTypeParameter;
import com.intellij.psi.PsiTypeParameterListOwner;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.type.TypeMirror;
import java.util.List;

public class PsiTypeParameterImpl extends PsiClassImpl implements PsiTypeParameter {
    PsiTypeParameterImpl(JavaModel model, TypeParameterElement el) { super(model, el); }

    @Override
    String makeKey() { return ((JavaElement) getOwner()).key() + "<" + getName(); }

    @Override
    List<? extends TypeMirror> superMirrors() { return ((TypeParameterElement) el).getBounds(); }

    @Override
    public boolean isInterface() { return false; }

    public PsiTypeParameterListOwner getOwner() {
        Element g = ((TypeParameterElement) el).getGenericElement();
        return g instanceof TypeElement te ? model.psiClass(te) : model.method((ExecutableElement) g);
    }

    @Override
    public PsiClass getContainingClass() { return null; }

    @Override
    public PsiElement getParent() { return getOwner(); }

    /**
     * Always empty here; in IntelliJ a type parameter's children include its name identifier and
     * its extends list.
     */
    @Override
    public PsiElement[] getChildren() { return PsiElement.EMPTY_ARRAY; }
}
