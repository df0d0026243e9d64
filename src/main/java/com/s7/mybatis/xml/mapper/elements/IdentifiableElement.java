/*
 * Gives mapper tags an id attribute and adapts it to ReferenceElement: the id is the DOM name
 * value, and its XML attribute value is what identifies the element.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.NameValue;
import com.s7.mybatis.reference.ReferenceElement;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public interface IdentifiableElement extends MapperBaseElement, ReferenceElement {
    @Attribute("id")
    @NameValue
    @Convert(value = NonBlankStringConverter.class)
    GenericAttributeValue<String> getId();

    /**
     * Returns the id's XML attribute value as the single identifying element, or an empty list
     * when the tag has no id attribute in the XML.
     */
    @Override
    default List<PsiElement> getIdentifyingElements() {
        XmlAttributeValue val = getId().getXmlAttributeValue();

        return val == null ? Collections.emptyList() : Collections.singletonList(val);
    }

    @Override
    @NotNull
    default String getIdentifier() {
        return Objects.requireNonNullElse(getId().getStringValue(), "");
    }
}
