// Stand-in for the IDE's API: a completion item with a sorting priority (higher first).
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;

public final class PrioritizedLookupElement extends LookupElement {
    private final LookupElement delegate;
    private final double priority;

    private PrioritizedLookupElement(LookupElement delegate, double priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    public static LookupElement withPriority(LookupElement element, double priority) {
        return new PrioritizedLookupElement(element, priority);
    }

    public double getPriority() {
        return priority;
    }

    /**
     * All lookup strings fall back to getLookupString here; the IDE's decorator forwards the
     * delegate's full set.
     */
    @Override
    public String getLookupString() {
        return delegate.getLookupString();
    }

    @Override
    public Object getObject() {
        return delegate.getObject();
    }

    @Override
    public void handleInsert(InsertionContext context) {
        delegate.handleInsert(context);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
