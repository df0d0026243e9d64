package com.s7.mybatis.xml.mapper.elements;

import com.s7.mybatis.xml.converters.ClassConverter;

/**
 * Mapper namespace: any class (InterfaceValueAnnotator checks that it is an interface).
 */
public class NamespaceConverter extends ClassConverter {
}
