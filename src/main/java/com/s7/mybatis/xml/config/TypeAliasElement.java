/*
 * DOM view of a typeAlias tag that pairs a non-blank alias with a type attribute resolved to a
 * class.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;

public interface TypeAliasElement extends ConfigElement {
    @Attribute("alias")
    @Convert(NonBlankStringConverter.class)
    GenericAttributeValue<String> getAliasAttribute();

    @Attribute("type")
    GenericAttributeValue<PsiClass> getTypeAttribute();

    default String getAliasName() {
        // Reads the raw attribute text, so the alias comes back even when conversion fails, and it
        // is null when the attribute is absent.
        return getAliasAttribute().getStringValue();
    }
}
