/*
 * A mapper element with dynamic SQL content and no attributes of its own.
 */
package com.s7.mybatis.xml.mapper.elements;

public interface SharedElement extends MapperBaseElement, DynamicSqlContainer {
}
