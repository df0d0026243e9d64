/*
 * Attributes shared by constructor argument tags: the column from ColumnAware, the constructor
 * parameter name, and optional resultMap and select references.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.mapper.converters.ConstructorParameterConverter;
import com.s7.mybatis.xml.mapper.converters.ResultMapConverter;
import com.s7.mybatis.xml.mapper.converters.SelectConverter;

public interface ConstructorArgument extends MapperBaseElement, ColumnAware, ResultMappingElement {

    /**
     * Converted by ConstructorParameterConverter, not a property converter, and kept as a string.
     */
    @Attribute("name")
    @Convert(value = ConstructorParameterConverter.class)
    GenericAttributeValue<String> getName();

    /**
     * Both references stay strings. ResultMapConverter handles resultMap names, and
     * SelectConverter handles select ids.
     */
    @Attribute("resultMap")
    @Convert(value = ResultMapConverter.class)
    GenericAttributeValue<String> getResultMap();

    @Attribute("select")
    @Convert(value = SelectConverter.class)
    GenericAttributeValue<String> getSelect();

}
