package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class ObjectFactoryClassConverter extends ClassConverter {
    private static final String prefix4 ="".intern();

    public ObjectFactoryClassConverter() {
        super(prefix4);
    }
}
