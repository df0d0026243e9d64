/*
 * Turns an in-place text edit into a full rebuild: the new content is spliced into the element's
 * text and handed to transform.
 */
package com.s7.mybatis.grammar.support;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.AbstractElementManipulator;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

/** An element manipulator that rebuilds the element from its changed text. */
public abstract class ElementTransformer<T extends PsiElement> extends AbstractElementManipulator<T> {
    @Override
    public T handleContentChange(@NotNull T element, @NotNull TextRange range, String newContent) {
        // The range is relative to the element's text; e.g. text a.b, range 2..3 and content c
        // give a.c.
        return transform(element, range.replace(element.getText(), newContent));
    }

    protected abstract T transform(T element, String newText);
}
