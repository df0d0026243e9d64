// Stand-in for the IDE's API: a file declaring classes.
package com.intellij.psi;

public interface PsiClassOwner extends PsiFile {
    PsiClass[] getClasses();
}
