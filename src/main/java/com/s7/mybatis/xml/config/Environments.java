/*
 * Models the environments container: a list of environment child elements and a default attribute
 * whose text goes through ReferenceValueConverter.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.SubTagList;

import java.util.List;

import com.s7.mybatis.xml.converters.ReferenceValueConverter;

public interface Environments extends ConfigElement {
    @Attribute("default")
    @Convert(ReferenceValueConverter.class)
    GenericAttributeValue<String> getDefault();

    @SubTagList("environment")
    List<Environment> getEnvironments();
}
