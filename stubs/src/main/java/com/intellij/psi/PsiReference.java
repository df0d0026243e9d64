// Stand-in for the IDE's API: a reference from a range of an element to a target.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

public interface PsiReference {
    PsiReference[] EMPTY_ARRAY = new PsiReference[0];

    PsiElement getElement();

    TextRange getRangeInElement();

    PsiElement resolve();

    String getCanonicalText();

    PsiElement handleElementRename(String newElementName);

    boolean isReferenceTo(PsiElement element);

    default Object[] getVariants() { return new Object[0]; }

    boolean isSoft();
}
