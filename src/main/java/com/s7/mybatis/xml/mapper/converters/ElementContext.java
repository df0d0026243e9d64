/*
 * Adapter that gives converter code the mapper context of a DOM element: the enclosing mapper's
 * namespace as its name and a reference source for mapper ids.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.util.xml.DomElement;
import com.s7.mybatis.core.reference.EmptyReferenceSource;
import com.s7.mybatis.reference.MapperIdReference;
import com.s7.mybatis.reference.MapperReferenceSource;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import org.jetbrains.annotations.NotNull;

/**
 * Describes the mapper file around a DOM element: its namespace and its elements.
 */
class ElementContext implements ConverterDescriptor {
    private final DomElement element;

    ElementContext(DomElement element) {
        this.element = element;
    }

    @NotNull
    @Override
    public String getName() {
        // The search includes the element itself, so a Mapper element describes its own namespace.
        Mapper mapper = element.getParentOfType(Mapper.class, false);
        String namespace = mapper == null ? null : mapper.getNamespace().getStringValue();
        // Outside a mapper, or with no namespace value, the result falls back to an empty string
        // so the NotNull contract holds.
        return namespace == null ? "" : namespace;
    }

    @NotNull
    @Override
    public MapperReferenceSource getReferenceSource() {
        // Outside a mapper the shared empty source is returned; inside one, a source is built for
        // this element on each call.
        return element.getParentOfType(Mapper.class, false) == null ? EmptyReferenceSource.INSTANCE : MapperIdReference.forElement(element);
    }
}
