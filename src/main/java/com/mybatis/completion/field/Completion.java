package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;

import org.jetbrains.annotations.NotNull;

/**
 * A scope of names: offers them as lookup elements and resolves one by name.
 */
public interface Completion {
    Completion EMPTY = new EmptyCompletionProvider();

    @NotNull
    LookupElement[] getVariants(CompletionContext context);

    /**
     * EMPTY when the scope has no such name.
     */
    @NotNull
    CompletionResult resolveSource(CompletionContext context, @NotNull String name);
}
