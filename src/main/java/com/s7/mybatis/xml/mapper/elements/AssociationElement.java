/*
 * DOM model of an association tag, and through CollectionElement of a collection tag, with its
 * attributes and nested result-mapping tags. The mapped type comes from javaType when that is set.
 * Otherwise it comes from the Java property named in the property attribute, found through that
 * attribute's last bean property reference. CollectionElement reuses this logic by overriding
 * getJavaType and getTypeAttribute to read ofType instead.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.intellij.util.xml.SubTag;
import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;
import com.s7.mybatis.xml.mapper.d.ColumnConverter;
import com.s7.mybatis.xml.mapper.d.ResolvedBy;
import com.s7.mybatis.xml.mapper.converters.ResolvedClassReference;
import com.s7.mybatis.xml.mapper.converters.ResultMapConverter;
import com.s7.mybatis.xml.mapper.converters.SelectConverter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * <association property="" column="" javaType="" select="" fetchType="" />
 */
public interface AssociationElement extends MapperBaseElement, ColumnAware, TypedElement, ResultMappingElement {

    /*
     * Properties
     */

    @Attribute("foreignColumn")
    @Convert(value = ColumnConverter.class)
    @ResolvedBy
    GenericAttributeValue<Object> getForeignColumn();

    @Attribute("resultMap")
    @Convert(value = ResultMapConverter.class)
    GenericAttributeValue<String> getResultMap();

    /**
     * fetchType has no converter, so its text is kept as written.
     */
    @Attribute("fetchType")
    GenericAttributeValue<String> getFetchType();

    @Attribute("columnPrefix")
    @Convert(value = NonBlankStringConverter.class)
    GenericAttributeValue<String> getColumnPrefix();

    /**
     * autoMapping is a plain string; no boolean conversion is declared.
     */
    @Attribute("autoMapping")
    GenericAttributeValue<String> getAutoMapping();

    @Attribute("resultSet")
    @Convert(value = NonBlankStringConverter.class)
    GenericAttributeValue<String> getResultSet();

    @Attribute("select")
    @Convert(value = SelectConverter.class)
    GenericAttributeValue<String> getSelect();

    /**
     * The only required attribute here; getReferencedType reads the references on this attribute's
     * XML value.
     */
    @Required
    @Attribute("property")
    @Convert(value = FieldConverter.class)
    GenericAttributeValue<String> getProperty();

    @Attribute("notNullColumn")
    @Convert(value = NonBlankStringConverter.class)
    GenericAttributeValue<String> getNotNullColumn();

    /*
     * SubTags
     */

    @SubTag("constructor")
    ConstructorElement getConstructor();

    @SubTag("discriminator")
    DiscriminatorElement getDiscriminator();

    /**
     * These nested tags match those of ResultMapElement, so an association can describe its object
     * inline.
     */
    @SubTagList("id")
    List<IdResultElement> getIds();

    @SubTagList("result")
    List<ResultElement> getResults();

    @SubTagList("association")
    List<AssociationElement> getAssociations();

    @SubTagList("collection")
    List<CollectionElement> getCollections();

    @Nullable
    @Override
    default PsiClass getTypeClass() {
        // An explicit javaType wins; the property's type is looked up only when javaType gives no
        // class.
        final PsiClass javaType = getJavaType();
        if (javaType != null) {
            return javaType;
        }

        return getReferencedType();
    }

    @Nullable
    default PsiClass getReferencedType() {
        // Without a property attribute in the XML there is nothing to resolve.
        final XmlAttributeValue xmlAttributeValue = getProperty().getXmlAttributeValue();
        if (xmlAttributeValue == null) {
            return null;
        }

        final PsiReference[] references = xmlAttributeValue.getReferences();

        // An empty reference array yields null here, which the instanceof check below rejects.
        final PsiReference lastReference = references.length == 0 ? null : references[references.length - 1];

        // Only a bean property reference leads to a class
        if (!(lastReference instanceof BeanPropertyReference)) {
            return null;
        }

        // The bean property reference supplies a ResolvedClassReference resolver; its empty
        // findClass result becomes null.
        return ((BeanPropertyReference) lastReference).getResolver(ResolvedClassReference.class).findClass().orElse(null);
    }

    // Override in CollectionElement
    default PsiClass getJavaType() {
        // Reads the converted value of the javaType attribute accessor.
        return getJavaTypeAttribute().getValue();
    }

    @Override
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        // Returns the attribute that getJavaType reads, so the two stay in step; CollectionElement
        // switches both to ofType.
        return getJavaTypeAttribute();
    }
}
