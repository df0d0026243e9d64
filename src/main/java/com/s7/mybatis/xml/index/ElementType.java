package com.s7.mybatis.xml.index;

/**
 * The kinds of named mapper elements, one per tag.
 */
public enum ElementType {
    Select, Insert, Update, Delete, ParameterMap, ResultMap, Sql
}
