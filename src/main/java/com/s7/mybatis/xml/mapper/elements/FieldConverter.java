package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.xml.mapper.converters.DefaultClassConverter;
import com.s7.mybatis.xml.mapper.converters.ResolvedClassReference;

/**
 * Property path of an association or collection: its segments accept every class filter.
 */
public class FieldConverter extends DefaultClassConverter {
    @Override
    protected ResolvedClassReference wrap(BeanPropertyReference reference, GenericDomValue value) {
        return new OwnedElementFilter(this, reference, resolveClass(value));
    }
}
