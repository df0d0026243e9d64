/*
 * Models a procedure parameter tag: a required property, an optional resultMap reference, a mode
 * and a scale.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiField;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.Required;
import com.s7.mybatis.xml.converter.PositiveIntegerConverter;
import com.s7.mybatis.xml.mapper.converters.PropertyConverter;
import com.s7.mybatis.xml.mapper.converters.ResultMapConverter;

public interface ProcedureParameter extends MapperBaseElement, ResultMappingElement {
    
    @Attribute("resultMap")
    @Convert(value = ResultMapConverter.class)
    GenericAttributeValue<String> getResultMap();
    
    /**
     * Required, and converted by PropertyConverter like id and result properties.
     */
    @Required
    @Attribute("property")
    @Convert(value = PropertyConverter.class)
    GenericAttributeValue<String> getProperty();
    
    /**
     * mode has no converter, so any text is accepted as written.
     */
    @Attribute("mode")
    GenericAttributeValue<String> getMode();
    
    /**
     * PositiveIntegerConverter turns scale into an Integer, and getValue is null when no number
     * results.
     */
    @Attribute("scale")
    @Convert(value = PositiveIntegerConverter.class)
    GenericAttributeValue<Integer> getScale();

}
