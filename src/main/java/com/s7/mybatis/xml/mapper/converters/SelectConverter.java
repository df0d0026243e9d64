/*
 * Tag reference converter fixed to the Select element type; all behavior is inherited.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.s7.mybatis.xml.index.ElementType;

public class SelectConverter extends TagReferenceConverter {
    public SelectConverter() {
        super(ElementType.Select);
    }
}
