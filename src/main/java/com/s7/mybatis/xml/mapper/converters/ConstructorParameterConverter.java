/*
 * Converter for a constructor parameter name that creates a ConstructorParameterReference against
 * the class enclosing the DOM value and offers no string variants of its own.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.ResolvingConverter;
import com.s7.mybatis.xml.mapper.elements.TypedElement;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class ConstructorParameterConverter extends ResolvingConverter.StringConverter implements CustomReferenceConverter {

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue value, PsiElement element, ConvertContext context) {
        // When no enclosing class is found the reference is still created, with a null class.
        PsiClass aClass = TypedElement.findEnclosingClass(value).orElse(null);
        String s = value.getStringValue();
        // Exactly one reference per value, built on the given element with the raw text, whatever
        // that text is.
        return new PsiReference[]{new ConstructorParameterReference(element, aClass, s)};
    }

    @NotNull
    @Override
    public Collection<? extends String> getVariants(ConvertContext context) {
        // No fixed variants are listed here.
        return Collections.emptySet();
    }
}
