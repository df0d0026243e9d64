/*
 * Models id tags, and through ResultElement also result tags, that map a column onto a property.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiField;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.mapper.converters.PropertyConverter;

/**
 * SubTag of resultMap
 */
public interface IdResultElement extends MapperBaseElement, ColumnAware, ResultMappingElement {
    /**
     * Goes through PropertyConverter, unlike association properties, which use FieldConverter.
     */
    @Attribute("property")
    @Convert(value = PropertyConverter.class)
    GenericAttributeValue<String> getProperty();
}
