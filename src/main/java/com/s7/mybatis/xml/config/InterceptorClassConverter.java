/*
 * Same pattern as the other config converters: a ClassConverter given the constant baseClassName.
 */
package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class InterceptorClassConverter extends ClassConverter {
    private static final String baseClassName ="".intern();

    public InterceptorClassConverter() {
        super(baseClassName);
    }
}
