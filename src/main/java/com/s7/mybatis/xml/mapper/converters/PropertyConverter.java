package com.s7.mybatis.xml.mapper.converters;

import com.s7.mybatis.xml.mapper.elements.FieldConverter;

/**
 * Property path of an id, result or procedure parameter, against the class enclosing the element.
 */
public class PropertyConverter extends FieldConverter {
}
