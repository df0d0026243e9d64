/*
 * DOM view of the attributes a mapper statement tag carries: each getter is bound to its XML
 * attribute by name, and IntelliJ's DOM framework supplies the implementation. The @Convert
 * classes turn attribute text into typed values: a PsiClass for parameterType and lang, an Integer
 * for timeout, and a checked id for parameterMap. statementType and flushCache stay plain strings.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converter.PositiveIntegerConverter;
import com.s7.mybatis.xml.converters.ClassConverter;
import com.s7.mybatis.xml.mapper.converters.ParameterMapConverter;

public interface StatementOptions extends MapperBaseElement, StatementElement, DatabaseIdAware {
    @Attribute("parameterMap")
    @Convert(value = ParameterMapConverter.class)
    GenericAttributeValue<String> getParameterMap();

    @Attribute("statementType")
    GenericAttributeValue<String> getStatementType();

    @Attribute("parameterType")
    @Convert(value = ClassConverter.class)
    GenericAttributeValue<PsiClass> getParameterType();

    @Attribute("timeout")
    @Convert(value = PositiveIntegerConverter.class)
    GenericAttributeValue<Integer> getTimeout();

    @Attribute("flushCache")
    GenericAttributeValue<String> getFlushCache();

    /**
     * LanguageConverter extends ClassConverter without overriding anything, so lang accepts the
     * same class names and aliases as parameterType.
     */
    @Attribute("lang")
    @Convert(value = LanguageConverter.class)
    GenericAttributeValue<PsiClass> getLang();
}
