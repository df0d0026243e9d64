/*
 * Models the database id provider element. Its type attribute is converted into a Java class, and
 * its properties come from the PropertiesElement parent type.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;

public interface DatabaseIdProvider extends ConfigElement, PropertiesElement {
    @Attribute("type")
    @Convert(DatabaseIdProviderClassConverter.class)
    GenericAttributeValue<PsiClass> getType();
}
