package com.s7.mybatis.xml.mapper.d;

import com.intellij.util.xml.Converter;
import com.intellij.util.xml.GenericDomValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chooses the converter for a DOM value, or null when it has none to offer.
 */
public interface ConverterProvider {
    @Nullable
    Converter resolveConverter(@NotNull GenericDomValue domElement);
}
