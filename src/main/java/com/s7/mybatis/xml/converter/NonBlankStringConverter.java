/*
 * Converter for plain text that maps blank input to null and writes values back unchanged.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;

import org.jetbrains.annotations.Nullable;

/**
 * Plain text that must not be blank.
 */
public class NonBlankStringConverter extends Converter<String> {
    /**
     * One shared instance suffices, as the converter keeps no state.
     */
    public static final NonBlankStringConverter INSTANCE = new NonBlankStringConverter();

    @Nullable
    @Override
    public String fromString(@Nullable String s, ConvertContext context) {
        // Null, empty and whitespace-only text such as three spaces convert to null; any other
        // text is kept as is, surrounding spaces included.
        return StringUtil.isEmptyOrSpaces(s) ? null : s;
    }

    @Nullable
    @Override
    public String toString(@Nullable String s, ConvertContext context) {
        return s;
    }
}
