// Stand-in for the IDE's API: a file of plain text.
package com.intellij.psi.impl.source;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.impl.PsiFileBase;

public class PsiPlainTextFileImpl extends PsiFileBase {
    /**
     * IntelliJ uses the shared PlainTextLanguage.INSTANCE here.
     */
    private static final Language TEXT = new Language("TEXT") {};

    public PsiPlainTextFileImpl(Project project, VirtualFile file, String text) { super(project, file, text); }

    @Override
    public Language getLanguage() { return TEXT; }
}
