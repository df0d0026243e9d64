// Stand-in for the IDE's API: a literal with a value.
package com.intellij.psi;

public interface PsiLiteral extends PsiElement {
    Object getValue();
}
