/*
 * A ClassConverter that hands its superclass one constant base class name and adds nothing else.
 */
package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class ObjectFactoryClassConverter extends ClassConverter {
    private static final String baseClassName ="".intern();

    public ObjectFactoryClassConverter() {
        super(baseClassName);
    }
}
