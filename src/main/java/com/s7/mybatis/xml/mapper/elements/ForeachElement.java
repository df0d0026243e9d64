/*
 * Models a foreach tag: open, index, separator, close and item attributes, a required collection
 * attribute read through ElementReferenceConverter, and nested dynamic SQL from
 * DynamicSqlContainer.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.s7.mybatis.xml.mapper.converters.ElementReferenceConverter;

import java.util.Objects;

public interface ForeachElement extends MapperBaseElement, DynamicSqlContainer {
    @Attribute("open")
    GenericAttributeValue<String> getOpen();

    @Attribute("index")
    GenericAttributeValue<String> getIndex();

    @Attribute("separator")
    GenericAttributeValue<String> getSeparator();

    @Attribute("close")
    GenericAttributeValue<String> getClose();

    @Attribute("collection")
    @Required
    @Convert(value = ElementReferenceConverter.class)
    GenericAttributeValue<String> getCollection();

    @Attribute("item")
    GenericAttributeValue<String> getItem();

    /**
     * True only when item holds non-blank text, so an attribute of only spaces counts as absent
     * here.
     */
    default boolean hasItem() {
        return StringUtil.isEmptyOrSpaces(getItem().getStringValue()) == false;
    }

    /**
     * Returns the raw item value, or an empty string when it is missing, so spaces can still come
     * back; use hasItem to tell a blank item from a real one.
     */
    default String getItemText() {
        return Objects.requireNonNullElse(getItem().getStringValue(), "");
    }
}
