/*
 * Models a procedure tag with a required Java type and a list of parameter tags. The type
 * attribute serves as both its type class and its type attribute.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.xml.converters.ClassConverter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ProcedureElement extends MapperBaseElement, IdentifiableElement, TypedElement {
    
    @Required
    @Attribute("type")
    @Convert(value = ClassConverter.class)
    GenericAttributeValue<PsiClass> getType();
    
    @SubTagList("parameter")
    List<ProcedureParameter> getParameters();

    @Nullable
    @Override
    default PsiClass getTypeClass() {
        // Null when type is absent or its converter yields no class.
        return getType().getValue();
    }

    @Override
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        return getType();
    }

}
