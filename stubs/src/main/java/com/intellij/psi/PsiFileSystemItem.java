// Stand-in for the IDE's API: a file or directory as PSI.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

public interface PsiFileSystemItem extends PsiNamedElement {
    VirtualFile getVirtualFile();

    boolean isDirectory();
}
