/*
 * Tag reference converter fixed to the ResultMap element type; all behavior is inherited.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.s7.mybatis.xml.index.ElementType;

public class ResultMapConverter extends TagReferenceConverter {
    public ResultMapConverter() {
        super(ElementType.ResultMap);
    }
}
