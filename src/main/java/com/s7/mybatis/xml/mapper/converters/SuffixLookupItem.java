/*
 * Builds a top-priority completion entry for a named PSI element, optionally followed by a fixed
 * tail text that is computed once, when the class loads. The tail text is shown when the item is
 * bracketed or when the shared counter in TagReferenceConverter is non-zero, so the same item can
 * render differently once that counter has been raised.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.psi.PsiElement;
import com.s7.mybatis.utils.BoldTypedLookupItem;

/**
 * Top-priority lookup item that can carry a fixed tail text.
 *
 */
class SuffixLookupItem extends BoldTypedLookupItem {
    /**
     * Decoded tail text content.
     */
    private static final String text;
    static {
        // Each character is XORed with a key picked by its index modulo 7 from a repeating cycle
        // of seven entries, so position 7 reuses the key of position 0 and position 8 the key of
        // position 1.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= (char) (((i % 7) == 0)
                                ? 'o'
                                : ((i % 7) == 1)
                                  ? 19
                                  : ((i % 7) == 2)
                                     ? 'S'
                                     : ((i % 7) == 3)
                                       ? 23
                                       : ((i % 7) == 4)
                                         ? 'X'
                                         : ((i % 7) == 5)
                                           ? 'N'
                                           : 'A');
        }
        // Interning makes every item share one canonical String instance.
        text = new String(chars).intern();
    }

    /**
     * The owning reference.
     */
    final MapperClassReference owner;
    /**
     * Set per item at construction; true makes the tail text appear even while the counter is
     * zero.
     */
    private final boolean bracketed;

    SuffixLookupItem(final MapperClassReference owner, final String name, final PsiElement element, final boolean bracketed) {
        super(name, element);
        this.owner = owner;
        this.bracketed = bracketed;
    }

    @Override
    protected LookupElementBuilder customize(LookupElementBuilder builder) {
        int depth = TagReferenceConverter.depth;
        // a non-zero counter always adds the tail text
        return depth != 0 || bracketed ? addTailText(builder, text) : builder;
    }

    @Override
    protected double getPriority() {
        return Double.MAX_VALUE;
    }

}
