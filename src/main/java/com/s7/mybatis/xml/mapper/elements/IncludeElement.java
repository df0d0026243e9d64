/*
 * Models an include tag by combining MapperBaseElement with PropertiesElement; the required refid
 * getter is its only member of its own.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.s7.mybatis.xml.config.PropertiesElement;

public interface IncludeElement extends MapperBaseElement, PropertiesElement {
    /**
     * Required; the SqlConverter converter resolves refid against sql tags.
     */
    @Attribute("refid")
    @Required
    @Convert(value = SqlConverter.class)
    GenericAttributeValue<String> getRefid();
}
