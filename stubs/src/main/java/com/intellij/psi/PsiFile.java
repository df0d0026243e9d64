// Stand-in for the IDE's API: the PSI of one file.
package com.intellij.psi;

import com.intellij.openapi.fileTypes.FileType;

public interface PsiFile extends PsiFileSystemItem {
    FileType getFileType();
}
