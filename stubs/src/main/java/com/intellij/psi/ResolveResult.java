// Stand-in for the IDE's API: one target of a resolved reference.
package com.intellij.psi;

public interface ResolveResult {
    ResolveResult[] EMPTY_ARRAY = new ResolveResult[0];

    PsiElement getElement();
}
