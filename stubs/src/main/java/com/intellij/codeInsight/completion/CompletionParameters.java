// Stand-in for the IDE's API: where completion was invoked.
package com.intellij.codeInsight.completion;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public class CompletionParameters {
    private final PsiElement position;
    private final PsiFile file;
    private final int offset;
    private final Editor editor;
    private final CompletionType type;

    public CompletionParameters(PsiElement position, PsiFile file, int offset, Editor editor, CompletionType type) {
        this.position = position;
        this.file = file;
        this.offset = offset;
        this.editor = editor;
        this.type = type;
    }

    public PsiElement getPosition() {
        return position;
    }

    public PsiFile getOriginalFile() {
        return file;
    }

    public int getOffset() {
        return offset;
    }

    public Editor getEditor() {
        return editor;
    }

    public CompletionType getCompletionType() {
        return type;
    }
}
