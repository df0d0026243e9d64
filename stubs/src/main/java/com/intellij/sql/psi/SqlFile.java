// Stand-in for the IDE's API: a file of SQL (no SQL language here, so no file is one).
package com.intellij.sql.psi;

import com.intellij.psi.PsiFile;

public interface SqlFile extends PsiFile {
}
