/*
 * Models the object factory element. Its type attribute is converted into a Java class, and its
 * properties come from PropertiesElement.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;

public interface ObjectFactory extends ConfigElement, PropertiesElement {
    @Attribute("type")
    @Convert(ObjectFactoryClassConverter.class)
    GenericAttributeValue<PsiClass> getType();
}
