/*
 * Models an insert tag with key attributes and selectKey children; its type is the parameter
 * class, taken from parameterType or, when that is unset, found by ParameterClassResolver from the
 * mapper methods.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.xml.mapper.d.ColumnConverter;
import com.s7.mybatis.xml.mapper.d.ResolvedBy;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface InsertElement extends MapperBaseElement, StatementOptions, DynamicSqlContainer, TypedElement {
    /**
     * keyColumn pairs ColumnConverter with ParameterClassResolver, the same resolver getTypeClass
     * uses.
     */
    @Attribute("keyColumn")
    @ResolvedBy(ParameterClassResolver.class)
    @Convert(value = ColumnConverter.class)
    GenericAttributeValue<Object> getKeyColumn();

    @Attribute("keyProperty")
    @Convert(value = KeyPropertyConverter.class)
    GenericAttributeValue<String> getKeyProperty();

    @Attribute("useGeneratedKeys")
    GenericAttributeValue<String> getUseGeneratedKeys();

    @SubTagList("selectKey")
    List<SelectKeyElement> getSelectKeys();

    @Nullable
    @Override
    default PsiClass getTypeClass() {
        // Passes the parameterType attribute itself: the resolver walks up from it to this insert,
        // reads parameterType, and if unset asks the mapper methods; an empty result becomes null.
        GenericAttributeValue value = this.getParameterType();

        return new ParameterClassResolver().apply(value).orElse(null);
    }

    /**
     * The type attribute is parameterType, the same one getTypeClass starts from.
     */
    @Override
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        return getParameterType();
    }
}
