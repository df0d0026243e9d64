// Stand-in for the IDE's API: makes PSI files from text.
package com.intellij.psi;

import com.intellij.ide.highlighter.XmlFileType;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.impl.source.PsiPlainTextFileImpl;
import com.intellij.psi.impl.source.xml.XmlFileImpl;

import java.nio.file.Path;

public class PsiFileFactory {
    private final Project project;

    private PsiFileFactory(Project project) { this.project = project; }

    /**
     * A new factory on each call, where the IDE keeps one per project.
     */
    public static PsiFileFactory getInstance(Project project) { return new PsiFileFactory(project); }

    /** A file not on disk, parsed by its language's registered parser definition (XML by our own parser). */
    public PsiFile createFileFromText(String name, FileType fileType, CharSequence text) {
        VirtualFile file = new VirtualFile(Path.of(project.getBasePath(), name));
        if (fileType == XmlFileType.INSTANCE) return new XmlFileImpl(project, file, text.toString());
        ParserDefinition def = fileType instanceof LanguageFileType lft ? LanguageParserDefinitions.INSTANCE.forLanguage(lft.getLanguage()) : null;
        return def != null ? def.createFile(new FileViewProvider(project, file, text.toString()))
                : new PsiPlainTextFileImpl(project, file, text.toString());
    }
}
