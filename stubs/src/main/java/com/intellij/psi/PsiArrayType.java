// Stand-in for the IDE's API: an array type.
package com.intellij.psi;

public class PsiArrayType extends PsiType {
    private final PsiType component;

    public PsiArrayType(PsiType component) { this.component = component; }

    public PsiType getComponentType() { return component; }

    public String getCanonicalText() { return component.getCanonicalText() + "[]"; }

    public String getPresentableText() { return component.getPresentableText() + "[]"; }

    @Override
    public int getArrayDimensions() { return component.getArrayDimensions() + 1; }

    @Override
    public PsiType getDeepComponentType() { return component.getDeepComponentType(); }
}
