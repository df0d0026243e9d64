// Stand-in for the IDE's API: an element other languages can be injected into.
package com.intellij.psi;

public interface PsiLanguageInjectionHost extends PsiElement {
    LiteralTextEscaper<? extends PsiLanguageInjectionHost> createLiteralTextEscaper();
}
