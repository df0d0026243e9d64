/*
 * DOM model of a selectKey tag: the key property and column, the key's result type, order and
 * statement type, plus dynamic SQL content and database id.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.mapper.d.ColumnConverter;
import com.s7.mybatis.xml.mapper.d.ResolvedBy;
import com.s7.mybatis.xml.mapper.converters.DefaultClassConverter;
import com.s7.mybatis.xml.converters.ClassConverter;

/**
 * <selectKey
  keyProperty="id"
  resultType="int"
  order="BEFORE">
  select SafeEmployee_SEQ.nextval from dual
</selectKey>
 */
public interface SelectKeyElement extends MapperBaseElement, DynamicSqlContainer, DatabaseIdAware {

    /**
     * order and statementType are plain text; no conversion limits their values.
     */
    @Attribute("order")
    GenericAttributeValue<String> getOrder();

    @Attribute("keyProperty")
    @Convert(value = DefaultClassConverter.class)
    GenericAttributeValue<String> getKeyProperty();

    /**
     * Names SelectKeyClassResolver instead of the default, so AnnotationConverterProvider builds
     * and caches a separate converter for this resolver.
     */
    @Attribute("keyColumn")
    @Convert(value = ColumnConverter.class)
    @ResolvedBy(SelectKeyClassResolver.class)
    GenericAttributeValue<Object> getKeyColumn();

    /**
     * Converted by the same ClassConverter as other resultType attributes.
     */
    @Attribute("resultType")
    @Convert(value = ClassConverter.class)
    GenericAttributeValue<PsiClass> getResultType();

    @Attribute("statementType")
    GenericAttributeValue<String> getStatementType();

}
