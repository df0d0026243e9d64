/*
 * Maps an XML element with name and value attributes onto the Child contract, so callers read the
 * element's name, value and name node through the DOM attribute accessors.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiElement;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.implicit.Child;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;

public interface NameValueElement extends ConfigElement, Child {
    @Attribute("name")
    @Convert(NonBlankStringConverter.class)
    GenericAttributeValue<String> getNameAttribute();

    @Attribute("value")
    GenericAttributeValue<String> getValueAttribute();

    @Override
    default String getName() {
        return getNameAttribute().getValue();
    }

    @Override
    default String getValue() {
        return getValueAttribute().getValue();
    }

    @Override
    default PsiElement getNameElement() {
        // Returns the attribute's value node rather than the attribute itself, which is null when
        // the name attribute is absent.
        return getNameAttribute().getXmlAttributeValue();
    }
}
