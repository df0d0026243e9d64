/*
 * Adds the column attribute to mapper elements that map a result column.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.mapper.d.ColumnConverter;
import com.s7.mybatis.xml.mapper.d.ResolvedBy;

public interface ColumnAware extends MapperBaseElement {

    @Attribute("column")
    @Convert(value = ColumnConverter.class)
    @ResolvedBy
    GenericAttributeValue<Object> getColumn();

}
