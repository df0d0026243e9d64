/*
 * Class converter whose base class name is fixed to one interned constant and which can be built
 * only from inside this package.
 */
package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class ObjectClassConverter extends ClassConverter {
    private static final String baseClassName ="".intern();

    ObjectClassConverter() {
        super(baseClassName);
    }
}
