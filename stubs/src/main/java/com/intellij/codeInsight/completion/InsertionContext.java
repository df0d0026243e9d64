// Stand-in for the IDE's API: where a chosen completion item was inserted.
package com.intellij.codeInsight.completion;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public class InsertionContext {
    private final Editor editor;
    private final PsiFile file;
    private final int startOffset;
    private final int tailOffset;

    public InsertionContext(Editor editor, PsiFile file, int startOffset, int tailOffset) {
        this.editor = editor;
        this.file = file;
        this.startOffset = startOffset;
        this.tailOffset = tailOffset;
    }

    public Editor getEditor() {
        return editor;
    }

    public Document getDocument() {
        return editor.getDocument();
    }

    public Project getProject() {
        return file.getProject();
    }

    public int getStartOffset() {
        return startOffset;
    }

    /**
     * Returns the offset fixed at construction; the IDE's context tracks it through document
     * edits.
     */
    public int getSelectionEndOffset() {
        return tailOffset;
    }
}
