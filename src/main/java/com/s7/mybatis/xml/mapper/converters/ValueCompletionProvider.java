/*
 * Completes XML values from a fixed list. It finds the DOM element at the caret, and when that
 * element is a GenericDomValue whose converter is a StringArrayConverter, it adds each listed
 * string as a bold typed lookup item and stops later contributors.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.codeInsight.completion.CompletionParameters;
import com.intellij.codeInsight.completion.CompletionProvider;
import com.intellij.codeInsight.completion.CompletionResultSet;
import com.intellij.psi.PsiElement;
import com.intellij.util.ProcessingContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomUtil;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.utils.BoldTypedLookupItem;

import java.util.Arrays;

import kotlin.TypeCastException;

import org.jetbrains.annotations.NotNull;

final class ValueCompletionProvider extends CompletionProvider<CompletionParameters> {
    protected void addCompletions(@NotNull CompletionParameters parameters, ProcessingContext context, @NotNull CompletionResultSet set) {
        int depth = TagReferenceConverter.depth;

        PsiElement element = parameters.getPosition();

        // DomUtil maps the PSI token at the caret to its DOM element, which can be null;
        // instanceof is false for null, so at depth zero the guard returns.
        DomElement domElement = DomUtil.getDomElement(element);

        try {
            // Both type guards apply only at depth zero, and they are what make the casts below
            // hold.
            if (depth == 0) {
                if (!(domElement instanceof GenericDomValue)) {
                    return;
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }

        final GenericDomValue domValue = (GenericDomValue) domElement;
        final Converter converter = domValue.getConverter();
        try {
            if (depth == 0) {
                if (!(converter instanceof StringArrayConverter)) {
                    return;
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }

        // For values {"ASC", "DESC"}, two items are added in array order.
        Arrays.stream(((StringArrayConverter) converter).getValues()).forEach((s) -> {
            set.addElement(new BoldTypedLookupItem(s).toLookupElement());
        });
        // Ends the completion chain after these items, so no further contributors add entries for
        // this position.
        set.stopHere();
    }
}
