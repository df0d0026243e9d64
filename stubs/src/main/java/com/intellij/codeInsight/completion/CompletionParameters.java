// Stand-in for the IDE's API: where completion was invoked.
package com.intellij.codeInsight.completion;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public class CompletionParameters {
    private final PsiElement position;
    private final CompletionType type;

    /**
     * Drops file, offset and editor; the IDE's class exposes them.
     */
    public CompletionParameters(PsiElement position, PsiFile file, int offset, Editor editor, CompletionType type) {
        this.position = position;
        this.type = type;
    }

    public PsiElement getPosition() {
        return position;
    }

    public CompletionType getCompletionType() {
        return type;
    }
}
