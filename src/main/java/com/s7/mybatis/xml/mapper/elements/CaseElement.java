/*
 * DOM model of a discriminator case tag. It holds the required value it matches, an optional
 * resultType or resultMap, and the same nested result-mapping tags as a result map. Its type class
 * comes only from resultType.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.intellij.util.xml.SubTag;
import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;
import com.s7.mybatis.xml.mapper.converters.ResultMapConverter;
import com.s7.mybatis.xml.converters.ClassConverter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * <case value="" resultMap="" resultType="" />
 */
public interface CaseElement extends MapperBaseElement, TypedElement {

    /**
     * Must be present and goes through NonBlankStringConverter.
     */
    @Required
    @Attribute("value")
    @Convert(value = NonBlankStringConverter.class)
    GenericAttributeValue<String> getValue();

    @Attribute("resultType")
    @Convert(value = ClassConverter.class)
    GenericAttributeValue<PsiClass> getResultType();

    @Attribute("resultMap")
    @Convert(value = ResultMapConverter.class)
    GenericAttributeValue<String> getResultMap();

    @SubTag("constructor")
    ConstructorElement getConstructor();

    @SubTag("discriminator")
    DiscriminatorElement getDiscriminator();

    @SubTagList("id")
    List<IdResultElement> getIds();

    @SubTagList("result")
    List<ResultElement> getResults();

    @SubTagList("association")
    List<AssociationElement> getAssociations();

    @SubTagList("collection")
    List<CollectionElement> getCollections();

    /**
     * A case that names only a resultMap has no type class here; there is no fallback to the
     * referenced map's type.
     */
    @Nullable
    @Override
    default PsiClass getTypeClass() {
        return getResultType().getValue();
    }

    /**
     * Returns the same attribute that getTypeClass reads, so the two agree.
     */
    @Override
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        return getResultType();
    }

}
