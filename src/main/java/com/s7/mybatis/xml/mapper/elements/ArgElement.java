package com.s7.mybatis.xml.mapper.elements;

/**
 * <constructor>
 *   <arg
 *     column="id"
 *     javaType="int"
 *     name="ctorId" />
 * </constructor>
 */
public interface ArgElement extends MapperBaseElement, ConstructorArgument {

}
