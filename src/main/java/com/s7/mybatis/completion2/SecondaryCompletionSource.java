/*
 * Offers the outer resolver's context-type variants but resolves identifiers through its root
 * type. Listing and resolution therefore come from different objects held by the same resolver.
 */
package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.CompletionResult;

import org.jetbrains.annotations.NotNull;

class SecondaryCompletionSource implements Completion {
    final ContextualClassResolver outer;

    private SecondaryCompletionSource(final ContextualClassResolver outer) {
        this.outer = outer;
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(final CompletionContext context) {
        return this.outer.contextType.getVariants(context);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(final CompletionContext context, @NotNull final String id) {
        // Resolution goes to rootType, not contextType, so an id listed here is looked up
        // elsewhere.
        return this.outer.rootType.resolveSource(context, id);
    }

    /**
     * The marker argument is ignored and only separates this package-visible constructor from the
     * private one.
     */
    SecondaryCompletionSource(final ContextualClassResolver outer, final ConstructorMarker marker) {
        this(outer);
    }
}
