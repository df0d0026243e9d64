/*
 * DOM view of a config element whose type attribute is resolved to a class through
 * TransactionManagerClassConverter and whose property sub-tags are typed property elements.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.psi.PsiClass;
import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface TransactionManagerElement extends ConfigElement {

    @Attribute("type")
    @Convert(TransactionManagerClassConverter.class)
    GenericAttributeValue<PsiClass> getTypeAttribute();

    @SubTagList("property")
    List<TypedPropertyElement> getProperties();
}
