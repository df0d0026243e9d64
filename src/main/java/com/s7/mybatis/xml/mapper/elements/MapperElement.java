package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;

public interface MapperElement extends MapperBaseElement {
    /**
     * Required; NamespaceConverter resolves the namespace text to a PsiClass.
     */
    @Attribute("namespace")
    @Required
    @Convert(value = NamespaceConverter.class)
    GenericAttributeValue<PsiClass> getNamespace();
}
