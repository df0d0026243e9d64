package com.s7.mybatis.xml.mapper.elements;

import com.s7.mybatis.xml.mapper.converters.DefaultClassConverter;

/**
 * keyProperty of an insert: a property path on the insert's parameter class.
 */
public class KeyPropertyConverter extends DefaultClassConverter {
    public KeyPropertyConverter() {
        super(ParameterClassResolver.INSTANCE);
    }
}
