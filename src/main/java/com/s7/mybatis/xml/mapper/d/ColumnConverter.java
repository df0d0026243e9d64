/*
 * Wrapping converter that delegates each column value to whatever converter a shared
 * AnnotationConverterProvider chooses for it.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.util.xml.Converter;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.WrappingConverter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A column name: converted as the attribute's ResolvedBy annotation says.
 */
public class ColumnConverter extends WrappingConverter {
    /**
     * One provider is shared by all instances and consulted on every call.
     */
    private static final ConverterProvider PROVIDER = new AnnotationConverterProvider();

    @Nullable
    @Override
    public Converter<?> getConverter(@NotNull GenericDomValue domElement) {
        // A null result leaves the value without a wrapped converter.
        return PROVIDER.resolveConverter(domElement);
    }
}
