/*
 * Reads one Spring bean property's text and converts it into at most one ValueHolder.
 */
package com.s7.mybatis.spring.values;

import com.intellij.spring.model.xml.beans.SpringProperty;
import com.intellij.spring.model.xml.beans.SpringValue;
import com.intellij.util.xml.Converter;

import java.util.stream.Stream;

/** The values of a Spring bean property, from its value attribute or its value element. */
abstract class AbstractSpringPropertyProvider<T> {
    private final SpringProperty property;
    private final Converter<T> converter;

    AbstractSpringPropertyProvider(SpringProperty property, Converter<T> converter) {
        this.property = property;
        this.converter = converter;
    }

    Stream<ValueHolder<T>> getValues() {
        SpringValue value = property.getValue();
        // The value element wins when present and existing; otherwise the value attribute's text
        // is used.
        String text = value != null && value.exists() ? value.getStringValue() : property.getValueAttr().getStringValue();
        // No text gives an empty stream; the holder keeps the value element, which may be null,
        // and the converter gets a null context.
        return text == null ? Stream.empty() : Stream.of(new ValueHolder<>(converter.fromString(text, null), value));
    }
}
