// Stand-in for the IDE's API: the parameter list of a method.
package com.intellij.psi;

public interface PsiParameterList extends PsiElement {
    PsiParameter[] getParameters();

    int getParametersCount();
}
