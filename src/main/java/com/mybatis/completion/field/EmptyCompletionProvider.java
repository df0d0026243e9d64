/*
 * A completion that resolves nothing and offers no variants, whatever context or property it is
 * given.
 */
package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;

import org.jetbrains.annotations.NotNull;

public class EmptyCompletionProvider implements Completion {

      @NotNull
      @Override
      public CompletionResult resolveSource(CompletionContext context, @NotNull String property) {
            return CompletionResult.EMPTY;
      }

      @NotNull
      @Override
      public LookupElement[] getVariants(CompletionContext context) {
            // Returns the shared empty array rather than allocating a new one on each call.
            return LookupElement.EMPTY_ARRAY;
      }
}
