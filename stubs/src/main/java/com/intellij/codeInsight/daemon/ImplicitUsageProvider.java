// Stand-in for the IDE's API: tells whether an element is used implicitly (by frameworks).
package com.intellij.codeInsight.daemon;

import com.intellij.psi.PsiElement;

public interface ImplicitUsageProvider {
    boolean isImplicitUsage(PsiElement element);

    boolean isImplicitRead(PsiElement element);

    boolean isImplicitWrite(PsiElement element);
}
