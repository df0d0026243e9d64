package com.s7.mybatis.xml.mapper.elements;

/**
 * <sql id=""> fragment, included elsewhere by refid.
 */
public interface FragmentElement extends IdentifiableElement, DynamicSqlContainer, DatabaseIdAware {
}
