// Stand-in for the IDE's API: a field, parameter or local variable.
package com.intellij.psi;

public interface PsiVariable extends PsiModifierListOwner, PsiNamedElement {
    PsiType getType();
}
