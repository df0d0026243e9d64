// Stand-in for the IDE's API: a Java identifier token.
package com.intellij.psi;

public interface PsiIdentifier extends PsiElement {
}
