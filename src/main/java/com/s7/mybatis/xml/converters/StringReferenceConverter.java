/*
 * String converter that reports only blank values as errors, accepts any other text, and attaches
 * references to the value. Collecting those references is handed to a MapperElementProvider that
 * is built around the DOM value.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StringReferenceConverter extends NonBlankStringConverter implements CustomReferenceConverter<String> {

    // Only blank values are reported as errors
    @Override
    public String getErrorMessage(@Nullable String s, ConvertContext context) {
        // Non-blank text returns null, which means valid, even when none of its references
        // resolve. Blank or null input falls back to the parent's message.
        return StringUtil.isEmptyOrSpaces(s) ? super.getErrorMessage(s, context) : null;
    }

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue<String> genericDomValue, PsiElement element, ConvertContext context) {
        // A new provider is built on every call, so no reference state is kept between values.
        return new MapperElementProvider(genericDomValue).collectReferences();
    }
}
