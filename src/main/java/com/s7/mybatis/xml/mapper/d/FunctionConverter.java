/*
 * Makes an attribute value point at a database column. The text passes through unchanged in both
 * directions. When references are asked for, the stored function maps the DOM value to an optional
 * class, and one ColumnReference is built over the element from that class (or null) and the
 * value's string.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;

import java.util.Optional;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A column of the table closest to the class the function finds for the value.
 */
class FunctionConverter extends Converter<String> implements CustomReferenceConverter<String> {
    /**
     * Receives the DOM value being converted; an empty Optional becomes a null class when the
     * reference is built.
     */
    private final Function<DomElement, Optional<PsiClass>> classResolver;

    FunctionConverter(Function<DomElement, Optional<PsiClass>> classResolver) {
        this.classResolver = classResolver;
    }

    /**
     * Identity conversion: null stays null and no text is ever rejected here, so errors can only
     * come from the reference.
     */
    @Nullable
    @Override
    public String fromString(@Nullable String s, ConvertContext context) {
        return s;
    }

    @Nullable
    @Override
    public String toString(@Nullable String s, ConvertContext context) {
        return s;
    }

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue<String> value, PsiElement element, ConvertContext context) {
        // Exactly one reference per value; whether it resolves is left to ColumnReference.
        return new PsiReference[]{new ColumnReference(element, classResolver.apply(value).orElse(null), value.getStringValue())};
    }
}
