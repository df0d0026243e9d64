/*
 * DOM view of a config mapper entry: resource resolves through MapperFileConverter to mapper XML
 * files, class through ClassConverter to a PsiClass, and url stays plain text.
 * checkMapperReference takes any DOM element and flags mapper entries not setting exactly one of
 * the three.
 */
package com.s7.mybatis.xml.config;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiFile;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;
import com.s7.mybatis.xml.converters.ClassConverter;

import java.util.Collection;
import java.util.stream.Stream;

public interface MapperEntry extends ConfigElement {
    @Attribute("resource")
    @Convert(MapperFileConverter.class)
    GenericAttributeValue<Collection<PsiFile>> getResource();

    @Attribute("url")
    GenericAttributeValue<String> getUrl();

    @Attribute("class")
    @Convert(ClassConverter.class)
    GenericAttributeValue<PsiClass> getMapperClass();

    /** A mapper names its statements by exactly one of resource, url or class. */
    static void checkMapperReference(DomElement element, DomElementAnnotationHolder holder) {
        // Other element kinds pass without a report.
        if (element instanceof MapperEntry) {
            MapperEntry entry = (MapperEntry) element;
            // Counted by exists: none set, or two set such as resource and class, both give a
            // count other than one and raise an error.
            if (Stream.of(entry.getResource(), entry.getUrl(), entry.getMapperClass()).filter(GenericAttributeValue::exists).count() != 1) {
                holder.createProblem(element, HighlightSeverity.ERROR, "A mapper needs exactly one of resource, url or class");
            }
        }
    }
}
