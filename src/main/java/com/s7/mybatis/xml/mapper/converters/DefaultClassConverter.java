/*
 * Marks a PropertyPathConverter as a CustomConverter without adding any behavior; both
 * constructors pass straight to the superclass, one of them with a resolver from DomElement to an
 * optional PsiClass.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.xml.inspection2.CustomConverter;

import java.util.Optional;
import java.util.function.Function;

/**
 * Custom converter.
 */
public class DefaultClassConverter extends PropertyPathConverter implements CustomConverter {

    public DefaultClassConverter() {
        super();
    }

    public DefaultClassConverter(Function<DomElement, Optional<PsiClass>> resolver) {
        super(resolver);
    }

}
