// Stand-in for the IDE's API: makes references for an element.
package com.intellij.psi;

public abstract class PsiReferenceProvider {
}
