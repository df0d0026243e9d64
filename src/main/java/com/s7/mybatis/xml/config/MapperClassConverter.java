package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class MapperClassConverter extends ClassConverter {
    private static final String prefix7 ="".intern();

    public MapperClassConverter() {
        super(prefix7);
    }
}
