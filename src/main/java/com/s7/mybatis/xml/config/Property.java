/*
 * Models a property tag. It overrides the inherited name getter so that the name text is handled
 * by PropertyNameConverter.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;

public interface Property extends PropertyElement {
    @Override
    @Attribute("name")
    @Convert(PropertyNameConverter.class)
    GenericAttributeValue<String> getNameAttribute();
}
