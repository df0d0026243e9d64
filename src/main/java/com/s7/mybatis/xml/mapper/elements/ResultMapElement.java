/*
 * DOM model of a resultMap tag. It holds the id from IdentifiableElement, the mapped type, an
 * optional parent map named by extends, and nested constructor, discriminator, id, result,
 * association and collection tags. The type attribute is the only source of its type class.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.SubTag;
import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.reference.ReferenceElement;
import com.s7.mybatis.xml.mapper.converters.ResultMapConverter;
import com.s7.mybatis.xml.converters.ClassConverter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * <resultMap id="movieResultMap" type="com.example.Domain_Movie">
 */
public interface ResultMapElement extends IdentifiableElement, ReferenceElement, TypedElement {

    /**
     * Not marked required, so a map without type gets a null type class.
     */
    @Attribute("type")
    @Convert(value = ClassConverter.class)
    GenericAttributeValue<PsiClass> getType();

    /**
     * Kept as plain text; no boolean conversion is declared.
     */
    @Attribute("autoMapping")
    GenericAttributeValue<String> getAutoMapping();

    /**
     * Names another result map and is converted by ResultMapConverter like other resultMap
     * references.
     */
    @Attribute("extends")
    @Convert(value = ResultMapConverter.class)
    GenericAttributeValue<String> getExtends();

    /*
     * SubTags
     */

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

    /*
     * Methods
     */

    @Nullable
    @Override
    default PsiClass getTypeClass() {
        return getType().getValue();
    }

    @Override
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        return getType();
    }
}
