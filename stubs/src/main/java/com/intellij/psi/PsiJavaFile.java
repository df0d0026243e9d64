// Stand-in for the IDE's API: the PSI of a .java file.
package com.intellij.psi;

public interface PsiJavaFile extends PsiClassOwner {
}
