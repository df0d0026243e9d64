// Stand-in for the IDE's API: base of every file PSI, holding the file's text.
package com.intellij.psi.impl;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;

public abstract class PsiFileBase extends PsiElementBase implements PsiFile {
    private final Project project;
    private final VirtualFile file;
    protected String text;

    protected PsiFileBase(Project project, VirtualFile file, String text) {
        this.project = project;
        this.file = file;
        this.text = text;
    }

    /** Replaces the in-memory text; subclasses re-parse. */
    public void setText(String text) { this.text = text; }

    /** Replaces a range of the text (an edit); subclasses keep their elements or re-parse. */
    public void replaceText(TextRange range, String with) { setText(range.replace(text, with)); }

    @Override
    public String getText() { return text; }

    @Override
    public TextRange getTextRange() { return new TextRange(0, text.length()); }

    @Override
    public Project getProject() { return project; }

    @Override
    public PsiFile getContainingFile() { return this; }

    public VirtualFile getVirtualFile() { return file; }

    public String getName() { return file == null ? "" : file.getName(); }

    /**
     * This stub always throws, while the IDE's file PSI renames the underlying file.
     */
    public PsiElement setName(String name) { throw new UnsupportedOperationException("rename file"); }

    public boolean isDirectory() { return false; }

    /**
     * This stub always returns null, while the IDE's file PSI reports the file's type.
     */
    public FileType getFileType() { return null; }

    @Override
    public void accept(PsiElementVisitor visitor) { visitor.visitFile(this); }

    @Override
    public String toString() { return getClass().getSimpleName() + ":" + getName(); }
}
