package com.s7.mybatis.xml.mapper.elements;

import com.s7.mybatis.xml.mapper.converters.TagReferenceConverter;
import com.s7.mybatis.xml.index.ElementType;

/**
 * Converter for include refid values, bound to ElementType.Sql references.
 */
public class SqlConverter extends TagReferenceConverter {
    public SqlConverter() {
        super(ElementType.Sql);
    }
}
