/*
 * Models a bind tag in a MyBatis mapper XML as an IntelliJ DOM interface, exposing its required
 * name and value attributes.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;

import java.util.Objects;

public interface BindElement extends MapperBaseElement {
    @Attribute("name")
    @Required
    @Convert(value = NonBlankStringConverter.class)
    GenericAttributeValue<String> getName();

    /**
     * Returns the name text, with an empty string in place of a missing or unread value, so
     * callers need no null check.
     */
    default String getNameText() {
        return Objects.requireNonNullElse(getName().getStringValue(), "");
    }

    @Attribute("value")
    @Required
    GenericAttributeValue<String> getValue();
}
