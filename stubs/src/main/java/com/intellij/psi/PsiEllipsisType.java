// Stand-in for the IDE's API: the type of a varargs parameter (T...).
package com.intellij.psi;

public class PsiEllipsisType extends PsiArrayType {
    public PsiEllipsisType(PsiType component) { super(component); }

    public PsiArrayType toArrayType() { return new PsiArrayType(getComponentType()); }

    @Override
    public String getCanonicalText() { return getComponentType().getCanonicalText() + "..."; }

    @Override
    public String getPresentableText() { return getComponentType().getPresentableText() + "..."; }
}
