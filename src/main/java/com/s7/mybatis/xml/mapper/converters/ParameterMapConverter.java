/*
 * Tag reference converter fixed to the ParameterMap element type; all behavior is inherited.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.s7.mybatis.xml.index.ElementType;

public class ParameterMapConverter extends TagReferenceConverter {
    public ParameterMapConverter() {
        super(ElementType.ParameterMap);
    }
}
