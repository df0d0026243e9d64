/*
 * Passes variant listing straight through to a wrapped completion. Each resolved result is wrapped
 * in a DelegatingTarget tied to the outer resolver, so a result without an element falls back to
 * the element of the resolver's reference.
 */
package com.s7.mybatis.completion2;

import com.intellij.codeInsight.lookup.LookupElement;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.CompletionResult;

import org.jetbrains.annotations.NotNull;

class WrappingCompletionSource implements Completion {

    private final Completion delegate;

    final ContextualClassResolver outer;

    private WrappingCompletionSource(final ContextualClassResolver outer, final Completion delegate) {
        this.outer = outer;
        this.delegate = delegate;
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(final CompletionContext context) {
        return this.delegate.getVariants(context);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(final CompletionContext context, @NotNull final String id) {
        // A new wrapper is built on every call, and it also accepts a null result from the
        // delegate.
        return new DelegatingTarget(this.outer, this.delegate.resolveSource(context, id));
    }

    /**
     * The marker argument is ignored and only separates this constructor from the private one.
     */
    WrappingCompletionSource(final ContextualClassResolver outer, final Completion delegate, final ConstructorMarker marker) {
        this(outer, delegate);
    }
}
