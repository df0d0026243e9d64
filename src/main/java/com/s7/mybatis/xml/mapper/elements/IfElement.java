/*
 * Models an if tag: a required test attribute plus the nested dynamic SQL children that
 * DynamicSqlContainer provides.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;

public interface IfElement extends MapperBaseElement, DynamicSqlContainer {
    @Attribute("test")
    @Required
    GenericAttributeValue<String> getTest();
}
