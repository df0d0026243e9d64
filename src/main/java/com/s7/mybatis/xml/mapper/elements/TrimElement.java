/*
 * Adds nothing to DynamicSqlContainer; it only gives this tag its own DOM type.
 */
package com.s7.mybatis.xml.mapper.elements;

public interface TrimElement extends DynamicSqlContainer {
}
