// Stand-in for the IDE's API: a file given to an indexer.
package com.intellij.util.indexing;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;

public interface FileContent {
    VirtualFile getFile();

    String getFileName();

    Project getProject();

    CharSequence getContentAsText();

    PsiFile getPsiFile();
}
