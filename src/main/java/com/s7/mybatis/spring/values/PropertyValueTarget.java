package com.s7.mybatis.spring.values;

import com.s7.mybatis.implicit.AbstractPackageSource;

import java.util.stream.Stream;

/** The packages named by a Spring Boot property value, whose classes get aliases. */
class PropertyValueTarget extends AbstractPackageSource {
    private final String value;

    PropertyValueTarget(String value) {
        this.value = value;
    }

    @Override
    protected Stream<String> getPackageNames() {
        return Stream.of(value);
    }
}
