/*
 * Offers the outer resolver's root-type variants but resolves identifiers through its default
 * source. Listing and resolution therefore come from different objects held by the same resolver.
 */
package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.CompletionResult;

import org.jetbrains.annotations.NotNull;

class PrimaryCompletionSource implements Completion {
    final ContextualClassResolver outer;

    private PrimaryCompletionSource(final ContextualClassResolver outer) {
        this.outer = outer;
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(final CompletionContext context) {
        // Reads rootType at call time, so the value current on the resolver is used.
        return this.outer.rootType.getVariants(context);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(final CompletionContext context, @NotNull final String id) {
        return this.outer.defaultSource.resolveSource(context, id);
    }

    /**
     * The marker argument is ignored and only separates this package-visible constructor from the
     * private one.
     */
    PrimaryCompletionSource(final ContextualClassResolver outer, final ConstructorMarker marker) {
        this(outer);
    }
}
