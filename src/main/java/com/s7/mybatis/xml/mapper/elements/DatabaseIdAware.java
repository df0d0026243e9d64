/*
 * Mixin for mapper tags that carry a databaseId attribute, whose text is read through
 * StringReferenceConverter rather than as a plain string.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converters.StringReferenceConverter;

public interface DatabaseIdAware extends MapperBaseElement {
    @Attribute("databaseId")
    @Convert(value = StringReferenceConverter.class)
    GenericAttributeValue<String> getDatabaseId();
}
