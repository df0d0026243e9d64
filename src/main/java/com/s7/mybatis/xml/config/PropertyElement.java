/*
 * DOM view of a property tag. The name must be non-blank. The value goes through a converter that
 * also rejects blank text and attaches references to it.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converters.StringReferenceConverter;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;

public interface PropertyElement extends ConfigElement {

    @Attribute("name")
    @Convert(NonBlankStringConverter.class)
    GenericAttributeValue<String> getNameAttribute();

    @Attribute("value")
    @Convert(StringReferenceConverter.class)
    GenericAttributeValue<String> getValueAttribute();
}
