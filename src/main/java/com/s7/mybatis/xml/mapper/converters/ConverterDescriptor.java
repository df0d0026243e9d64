/*
 * Describes a converter by a non-null name and the non-null MapperReferenceSource it draws
 * references from.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.s7.mybatis.reference.MapperReferenceSource;

import org.jetbrains.annotations.NotNull;

public interface ConverterDescriptor {
    @NotNull
    String getName();

    @NotNull
    MapperReferenceSource getReferenceSource();
}
