/*
 * DOM model of a collection tag. It has everything an association has, plus ofType, which replaces
 * javaType as the type source.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.converters.ClassConverter;

/**
 * <collection property="" column="" ofType="" javaType="" select="" fetchType="" />
 */
public interface CollectionElement extends MapperBaseElement, AssociationElement {

    @Attribute("ofType")
    @Convert(value = ClassConverter.class)
    GenericAttributeValue<PsiClass> getOfType();

    /**
     * AssociationElement.getTypeClass calls this first, so ofType takes precedence over the
     * property's type, and javaType is not consulted.
     */
    @Override
    default PsiClass getJavaType() {
        return getOfType().getValue();
    }

    @Override
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        return getOfType();
    }

}
