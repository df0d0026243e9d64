/*
 * DOM view of a typeHandler tag in which the handler class, the Java type class and the JDBC type
 * each pass through their own converter, so each attribute is resolved and checked on its own
 * terms.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converters.ClassConverter;
import com.s7.mybatis.xml.converter.TypeHandlerClassConverter;
import com.s7.mybatis.xml.converter.JdbcTypeConverter;

public interface TypeHandlerElement extends ConfigElement {

    @Attribute("handler")
    @Convert(TypeHandlerClassConverter.class)
    GenericAttributeValue<PsiClass> getHandlerAttribute();

    /**
     * Uses the plain ClassConverter, whose no-argument constructor leaves the base class name
     * null.
     */
    @Attribute("javaType")
    @Convert(ClassConverter.class)
    GenericAttributeValue<PsiClass> getJavaTypeAttribute();

    @Attribute("jdbcType")
    @Convert(JdbcTypeConverter.class)
    GenericAttributeValue<String> getJdbcTypeAttribute();
}
