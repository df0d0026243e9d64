package com.s7.mybatis.common;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiFile;

import org.jetbrains.annotations.NotNull;

/**
 * A check of whether an editor's file suits a feature, for one kind of editor.
 */
public abstract class BaseEditorChecker {
    protected final EditorKinds kind;

    protected BaseEditorChecker(EditorKinds kind) {
        this.kind = kind;
    }

    @NotNull
    public abstract Boolean isApplicable(Editor editor, @NotNull PsiFile file);
}
