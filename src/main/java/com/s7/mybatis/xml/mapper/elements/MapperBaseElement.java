package com.s7.mybatis.xml.mapper.elements;

import com.s7.mybatis.xml.DomElement2;

/**
 * Common supertype of mapper elements; adds nothing to DomElement2.
 */
public interface MapperBaseElement extends DomElement2 {
}
