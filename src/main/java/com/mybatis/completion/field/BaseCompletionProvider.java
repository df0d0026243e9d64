/*
 * Turns a subclass-supplied set of candidate names into bold lookup items, and resolves a property
 * only if it appears in that set.
 */
package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiElement;
import com.s7.mybatis.utils.BoldTypedLookupItem;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public abstract class BaseCompletionProvider implements Completion {
   abstract Set<String> getCandidateNames(CompletionContext ctx);

   @NotNull
   protected abstract CompletionResult getDefaultResult();

   protected abstract PsiElement getContextElement();

   @NotNull
   @Override
   public CompletionResult resolveSource(CompletionContext ctx, @NotNull String property) {
      // Every listed name maps to the same default result, while an unlisted property, such as a
      // misspelled one, yields EMPTY.
      return !this.getCandidateNames(ctx).contains(property) ? CompletionResult.EMPTY : this.getDefaultResult();
   }

   @NotNull
   @Override
   public final LookupElement[] getVariants(CompletionContext ctx) {
      return this.getCandidateNames(ctx).stream().map((name) ->
              new BoldTypedLookupItem(name, getContextElement()).toLookupElement()
      ).toArray(LookupElement[]::new);
   }
}
