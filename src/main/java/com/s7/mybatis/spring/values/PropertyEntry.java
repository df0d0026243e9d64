package com.s7.mybatis.spring.values;

import com.intellij.lang.properties.IProperty;
import com.s7.mybatis.implicit.SoftPropertyHolder;

/** A property of a Spring Boot application properties file. */
class PropertyEntry extends SoftPropertyHolder {
    PropertyEntry(IProperty property) {
        super(property);
    }
}
