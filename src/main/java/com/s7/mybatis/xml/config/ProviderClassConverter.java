package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class ProviderClassConverter extends ClassConverter {
    private static final String prefix5 ="".intern();

    public ProviderClassConverter() {
        super(prefix5);
    }
}
