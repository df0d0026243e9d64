// Stand-in for the IDE's API: a file given to an indexer.
package com.intellij.util.indexing;

import com.intellij.psi.PsiFile;

public interface FileContent {
    PsiFile getPsiFile();
}
