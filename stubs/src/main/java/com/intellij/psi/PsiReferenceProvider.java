// Stand-in for the IDE's API: makes references for an element.
package com.intellij.psi;

import com.intellij.util.ProcessingContext;

public abstract class PsiReferenceProvider {
    public abstract PsiReference[] getReferencesByElement(PsiElement element, ProcessingContext context);
}
