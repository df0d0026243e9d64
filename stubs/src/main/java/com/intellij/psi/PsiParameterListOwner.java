// Stand-in for the IDE's API: a declaration with a parameter list.
package com.intellij.psi;

public interface PsiParameterListOwner extends PsiElement {
    PsiParameterList getParameterList();
}
