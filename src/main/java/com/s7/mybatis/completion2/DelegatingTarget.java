/*
 * Wraps an optional completion result so that a missing result, or one whose element is null,
 * falls back to the element of the outer resolver's reference. The type falls back to
 * TypeInfo.DEFAULT when there is no wrapped result.
 */
package com.s7.mybatis.completion2;

import com.intellij.psi.PsiElement;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.types.TypeInfo;

import org.jetbrains.annotations.Nullable;

class DelegatingTarget implements CompletionResult {

    @Nullable
    private final CompletionResult delegate;

    final ContextualClassResolver outer;

    DelegatingTarget(final ContextualClassResolver outer, @Nullable final CompletionResult delegate) {
        this.outer = outer;
        this.delegate = delegate;
    }

    @Override
    public PsiElement getElement() {
        // With no wrapped result, the reference supplies the element.
        if (this.delegate == null) {
            return this.outer.reference.getElement();
        }
        final PsiElement element = this.delegate.getElement();
        // fall back to the reference's own element when the delegate resolves to nothing
        return element == null ? this.outer.reference.getElement() : element;
    }

    @Override
    public TypeInfo getTypeInfo() {
        // A null delegate yields TypeInfo.DEFAULT rather than null.
        return this.delegate != null ? this.delegate.getTypeInfo() : TypeInfo.DEFAULT;
    }
}
