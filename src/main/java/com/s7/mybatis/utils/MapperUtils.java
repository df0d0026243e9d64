package com.s7.mybatis.utils;

import com.intellij.psi.xml.XmlElement;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers for mapper DOM elements.
 */
public final class MapperUtils {
    private MapperUtils() {
    }

    /**
     * Whether the element is the namespace attribute of the mapper.
     */
    public static boolean isNamespaceAttribute(@Nullable Mapper mapper, DomElement element) {
        XmlElement namespace = mapper == null ? null : mapper.getNamespace().getXmlElement();
        return namespace != null && namespace.equals(element.getXmlElement());
    }
}
