/*
 * DOM model of a select statement. It combines statement identity and mapped methods from
 * StatementElement with shared options, dynamic SQL content and select-specific attributes. Its
 * type class is the resultType class when there is one. Otherwise it is the first class
 * MethodClassFinder derives from the Java methods that the id resolves to.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.implicit.MethodClassFinder;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;
import com.s7.mybatis.xml.converter.PositiveIntegerConverter;
import com.s7.mybatis.xml.mapper.converters.ResultMapConverter;
import com.s7.mybatis.xml.converters.ClassConverter;

import org.jetbrains.annotations.Nullable;

public interface SelectElement extends StatementElement, StatementOptions, DynamicSqlContainer, TypedElement {

    @Attribute("resultMap")
    @Convert(value = ResultMapConverter.class)
    GenericAttributeValue<String> getResultMap();

    /**
     * useCache and resultOrdered are plain strings with no boolean conversion.
     */
    @Attribute("useCache")
    GenericAttributeValue<String> getUseCache();

    @Attribute("resultSets")
    @Convert(value = NonBlankStringConverter.class)
    GenericAttributeValue<String> getResultSets();

    @Attribute("resultType")
    @Convert(value = ClassConverter.class)
    GenericAttributeValue<PsiClass> getResultType();

    /**
     * fetchSize is converted to Integer by PositiveIntegerConverter.
     */
    @Attribute("fetchSize")
    @Convert(value = PositiveIntegerConverter.class)
    GenericAttributeValue<Integer> getFetchSize();

    /**
     * resultSetType is free text; no enum converter is declared.
     */
    @Attribute("resultSetType")
    GenericAttributeValue<String> getResultSetType();

    @Attribute("resultOrdered")
    GenericAttributeValue<String> getResultOrdered();

    @Nullable
    @Override
    default PsiClass getTypeClass() {
        // getValue is null both when resultType is absent and when its converter yields no class,
        // and both cases fall through.
        final PsiClass resultType = getResultType().getValue();
        if (resultType != null) {
            return resultType;
        }

        // Falls back to the class found from the mapped methods
        return new MethodClassFinder(getMethods()).findFirstClass().orElse(null);
    }

    @Override
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        return getParameterType();
    }

}
