package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class DefaultClassConverter extends ClassConverter {
    private static final String prefix2 ="".intern();

    public DefaultClassConverter() {
        super(prefix2);
    }
}
