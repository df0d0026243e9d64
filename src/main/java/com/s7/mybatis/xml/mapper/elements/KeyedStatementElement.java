/*
 * Marker subtype of InsertElement that adds no members of its own.
 */
package com.s7.mybatis.xml.mapper.elements;

public interface KeyedStatementElement extends InsertElement {
}
