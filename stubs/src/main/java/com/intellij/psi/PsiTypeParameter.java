// Stand-in for the IDE's API: a type parameter of a class or method.
package com.intellij.psi;

public interface PsiTypeParameter extends PsiClass {
    PsiTypeParameter[] EMPTY_ARRAY = new PsiTypeParameter[0];

    PsiTypeParameterListOwner getOwner();

    int getIndex();
}
