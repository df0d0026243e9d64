package com.s7.mybatis.xml.mapper.elements;

/**
 * A selectKey's columns belong to the parameter class of the insert (or update) around it.
 */
public class SelectKeyClassResolver extends ParameterClassResolver {
}
