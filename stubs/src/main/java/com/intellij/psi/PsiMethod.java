// Stand-in for the IDE's API: a Java method or constructor.
package com.intellij.psi;

public interface PsiMethod extends PsiMember, PsiNamedElement, PsiParameterListOwner, PsiTypeParameterListOwner {
    PsiMethod[] EMPTY_ARRAY = new PsiMethod[0];

    PsiType getReturnType();

    boolean isConstructor();
}
