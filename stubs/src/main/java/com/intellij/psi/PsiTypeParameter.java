// Stand-in for the IDE's API: a type parameter of a class or method.
package com.intellij.psi;

public interface PsiTypeParameter extends PsiClass {
    PsiTypeParameterListOwner getOwner();
}
