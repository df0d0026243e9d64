/*
 * Models one plugin entry. Its interceptor attribute is converted to a Java class, and its
 * properties come from PropertiesElement.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;

public interface Interceptor extends ConfigElement, PropertiesElement {
    @Attribute("interceptor")
    @Convert(InterceptorClassConverter.class)
    GenericAttributeValue<PsiClass> getInterceptor();
}
