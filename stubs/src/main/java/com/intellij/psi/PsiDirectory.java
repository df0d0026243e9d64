// Stand-in for the IDE's API: a folder as PSI.
package com.intellij.psi;

public interface PsiDirectory extends PsiFileSystemItem {
}
