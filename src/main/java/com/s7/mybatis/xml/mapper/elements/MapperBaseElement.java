package com.s7.mybatis.xml.mapper.elements;

import com.s7.mybatis.xml.MybatisDomElement;

/**
 * Common supertype of mapper elements; adds nothing to MybatisDomElement.
 */
public interface MapperBaseElement extends MybatisDomElement {
}
