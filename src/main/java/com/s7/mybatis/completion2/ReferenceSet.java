/*
 * Splits the text of a PSI element into dot-separated bean-property references, each with its
 * index and its text range within the element. Each reference gets its resolver and scope from the
 * ResolverSource given at construction. The split runs once in the constructor, so the array is
 * fixed for the set's lifetime. getReferences hands it out through SingletonGate, with the empty
 * array passed as the alternative.
 */
package com.s7.mybatis.completion2;

import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.mybatis.completion.field.CompletionContext;
import com.s7.mybatis.implicit.SingletonGate;
import com.s7.mybatis.xml.reference.SoftReferenceResolver;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReferenceSet {

    @NotNull
    private final PsiElement element;

    private final String text;

    private final BeanPropertyReference[] references;

    /**
     * Added to every range so ranges are relative to the element's start, not to text; the
     * three-argument constructor takes it from ElementManipulators.
     */
    private final int offset;

    private final ResolverSource resolver;

    public ReferenceSet(@NotNull PsiElement element, String text, ResolverSource source) {
        this(element, text, ElementManipulators.getOffsetInElement(element), source);
    }

    public ReferenceSet(@NotNull PsiElement element, String text, int offset, ResolverSource source) {
        this.element = element;
        this.text = text;
        this.offset = offset;

        resolver = source;

        // Must run last: splitReferences reads text and offset, and each created reference
        // receives this set.
        references = splitReferences();
    }

    public BeanPropertyReference[] getReferences() {
        return SingletonGate.getInstance().resolve(BeanPropertyReference.EMPTY_ARRAY, () -> references);
    }

    @NotNull
    PsiElement getElement() {
        return element;
    }

    BeanPropertyReference getReference(int index) {
        return references[index];
    }

    @NotNull
    TypeResolver getResolver(BeanPropertyReference reference) {
        return resolver.getResolver(reference);
    }

    CompletionContext getContext() {
        return resolver.getScope();
    }

    protected boolean isSoft(BeanPropertyReference reference) {
        return SoftReferenceResolver.isSoft(reference);
    }

    private BeanPropertyReference[] splitReferences() {
        // Null, empty or whitespace-only text yields exactly one reference with an empty name at
        // range offset..offset.
        final int count = StringUtil.isEmptyOrSpaces(text) ? 1 : 0;

        if(count != 0) {
            final BeanPropertyReference[] empty = new BeanPropertyReference[count];

            empty[0] = createReference("", 0, TextRange.create(offset, offset));
            return empty;
        }

        final List<BeanPropertyReference> list = new ArrayList<>();

        int index = 0;
        int beginIndex = 0;

        // Example with text "user.name" and offset 1. The first pass finds the dot at 4 and adds
        // "user" with index 0 and range 1..5, then resumes at 5. The second pass finds no dot,
        // adds "name" with index 1 and range 6..10, and stops.
        while(true) {
            final int endIndex = text.indexOf(".", beginIndex);
            final boolean isLast = endIndex == -1;

            TextRange range;

            if(isLast) {
                range = TextRange.create(beginIndex + offset, text.length() + offset);
            } else {
                range = TextRange.create(beginIndex + offset, endIndex + offset);
            }

            list.add(createReference(text.substring(beginIndex, isLast ? text.length() : endIndex), index, range));

            if(isLast) {
                break;
            } else {
                // Skips the dot itself, so consecutive dots or a trailing dot produce references
                // with empty names.
                beginIndex = endIndex + 1;
                ++index;
            }
        }

        return list.toArray(new BeanPropertyReference[list.size()]);
    }

    private BeanPropertyReference createReference(String name, int index, TextRange range) {
        return new BeanPropertyReference(this, name, index, range);
    }
}
