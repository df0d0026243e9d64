/*
 * Attributes shared by result-mapping tags: javaType read as a class through ClassConverter,
 * jdbcType through JdbcTypeConverter, and typeHandler as a class through its own converter.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converter.TypeHandlerClassConverter;
import com.s7.mybatis.xml.converter.JdbcTypeConverter;
import com.s7.mybatis.xml.converters.ClassConverter;

public interface ResultMappingElement extends MapperBaseElement {
    @Attribute("javaType")
    @Convert(ClassConverter.class)
    GenericAttributeValue<PsiClass> getJavaTypeAttribute();

    @Attribute("jdbcType")
    @Convert(JdbcTypeConverter.class)
    GenericAttributeValue<String> getJdbcType();

    /**
     * typeHandler goes through TypeHandlerClassConverter, not ClassConverter as javaType does.
     */
    @Attribute("typeHandler")
    @Convert(TypeHandlerClassConverter.class)
    GenericAttributeValue<PsiClass> getTypeHandler();
}
