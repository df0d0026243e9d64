/*
 * Converter that passes strings through unchanged in both directions while carrying a fixed list
 * of values. ValueCompletionProvider offers that list as completions.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;

import org.jetbrains.annotations.Nullable;

public class StringArrayConverter extends Converter<String> {

    public StringArrayConverter(String[] values) {
        this.values = values;
    }

    /**
     * getValues returns this same array reference that was passed to the constructor.
     */
    private final String[] values;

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

    public String[] getValues() {
        return values;
    }
}
