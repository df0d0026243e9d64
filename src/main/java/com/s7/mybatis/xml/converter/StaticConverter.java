/*
 * Validates a string either against a fixed list or by delegating to another converter: a name
 * from getTransactionManagerName picks one from the map, else getConverter supplies the fallback.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.xml.mapper.converters.StringArrayConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A value from a fixed list, or checked by the converter registered for the name the value's
 * context gives (getTransactionManagerName), falling back to getConverter().
 */
public class StaticConverter extends StringArrayConverter {
    /**
     * Keys are matched against the name from getTransactionManagerName; values are expected to be
     * converters, as fromString casts them.
     */
    private final Map<?, ?> converters;

    public StaticConverter(String[] values) {
        super(values);
        this.converters = Collections.emptyMap();
    }

    /**
     * Passing an empty array makes fromString skip the list check and go to the map.
     */
    public StaticConverter(Map<?, ?> converters) {
        super(new String[0]);
        this.converters = converters;
    }

    /**
     * Subclass hook; this default gives no name, so the map is never consulted unless overridden.
     */
    protected Optional<String> getTransactionManagerName(@NotNull GenericDomValue genericDomValue) {
        return Optional.empty();
    }

    /**
     * Fallback when the map yields nothing; null means the value goes unchecked.
     */
    @Nullable
    protected Converter getConverter() {
        return null;
    }

    @Nullable
    @Override
    public String fromString(@Nullable String s, ConvertContext context) {
        // A non-empty fixed list decides alone, by exact membership; the map is not used then.
        if (getValues().length > 0) {
            return Arrays.asList(getValues()).contains(s) ? s : null;
        }
        DomElement element = context.getInvocationElement();
        // Only a GenericDomValue can supply a name; an absent name or a key missing from the map
        // leaves null.
        Converter converter = element instanceof GenericDomValue
                ? (Converter) getTransactionManagerName((GenericDomValue) element).map(converters::get).orElse(null) : null;
        if (converter == null) {
            converter = getConverter();
        }
        // With no converter any text passes; otherwise the original text is kept only when the
        // chosen converter accepts it, and that converter's own result is discarded.
        return converter == null || converter.fromString(s, context) != null ? s : null;
    }
}
