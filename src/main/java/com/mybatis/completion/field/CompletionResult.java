package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;
import com.s7.mybatis.types.TypeInfo;

import org.jetbrains.annotations.Nullable;

/**
 * What a name resolves to: its declaring element and a description of its type.
 */
public interface CompletionResult {
    CompletionResult EMPTY = new Placeholder();

    @Nullable
    PsiElement getElement();

    TypeInfo getTypeInfo();
}
