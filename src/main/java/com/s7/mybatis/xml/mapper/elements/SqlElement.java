package com.s7.mybatis.xml.mapper.elements;

import com.s7.mybatis.xml.mapper.converters.TagReferenceConverter;
import com.s7.mybatis.xml.index.ElementType2;

/**
 * Converter for include refid values, bound to ElementType2.Sql references.
 */
public class SqlElement extends TagReferenceConverter {
    public SqlElement() {
        super(ElementType2.Sql);
    }
}
