/*
 * Builds a MethodsCompletion from the methods a Mapper reports; the list is taken once, when the
 * object is constructed.
 */
package com.s7.mybatis.lookup;

import com.mybatis.completion.field.MethodsCompletion;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import org.jetbrains.annotations.NotNull;

class MapperMethodsCompletion extends MethodsCompletion {

    /**
     * Offers the mapper's own methods as completions.
     */
    MapperMethodsCompletion(@NotNull Mapper element) {
        super(element.getMapperMethods());
    }
}
