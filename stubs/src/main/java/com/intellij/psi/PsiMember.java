// Stand-in for the IDE's API: a member of a class.
package com.intellij.psi;

public interface PsiMember extends PsiModifierListOwner {
    PsiClass getContainingClass();
}
