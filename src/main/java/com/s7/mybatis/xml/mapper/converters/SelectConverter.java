package com.s7.mybatis.xml.mapper.converters;

import com.s7.mybatis.xml.index.ElementType2;

public class SelectConverter extends TagReferenceConverter {
    public SelectConverter() {
        super(ElementType2.Select);
    }
}
