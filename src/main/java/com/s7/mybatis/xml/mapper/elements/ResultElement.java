package com.s7.mybatis.xml.mapper.elements;

/**
 * SubTag of resultMap
 */
public interface ResultElement extends MapperBaseElement, IdResultElement {
}
