package com.s7.mybatis.xml.mapper.converters;

import com.s7.mybatis.xml.index.ElementType2;

public class ResultMapConverter extends TagReferenceConverter {
    public ResultMapConverter() {
        super(ElementType2.ResultMap);
    }
}
