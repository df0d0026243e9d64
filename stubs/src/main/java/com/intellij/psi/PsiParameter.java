// Stand-in for the IDE's API: a method parameter.
package com.intellij.psi;

public interface PsiParameter extends PsiVariable {
    PsiParameter[] EMPTY_ARRAY = new PsiParameter[0];

    PsiElement getDeclarationScope();

    boolean isVarArgs();
}
