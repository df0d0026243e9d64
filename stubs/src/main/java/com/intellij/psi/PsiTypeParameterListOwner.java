// Stand-in for the IDE's API: a declaration with type parameters.
package com.intellij.psi;

public interface PsiTypeParameterListOwner extends PsiMember {
    PsiTypeParameter[] getTypeParameters();
}
