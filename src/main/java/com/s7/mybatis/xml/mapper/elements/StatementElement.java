/*
 * Base of SQL statement tags. The id attribute resolves to the Java mapper methods it implements.
 * The identifier, the identifying elements and the method checks all derive from that one
 * attribute.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.impl.PsiClassImplUtil;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.NameValue;
import com.s7.mybatis.reference.ReferenceElement;
import com.s7.mybatis.xml.mapper.converters.MapperMethodConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StatementElement extends MapperBaseElement, ReferenceElement {
    @Attribute("id")
    @Convert(value = MapperMethodConverter.class)
    @NameValue
    @NotNull
    GenericAttributeValue<List<PsiMethod>> getMethodAttribute();

    void setValue(String value);

    @NotNull
    @Override
    default String getIdentifier() {
        // An absent id yields an empty string, keeping the @NotNull contract.
        final String name = getMethodAttribute().getStringValue();
        return name == null ? "" : name;
    }

    @Override
    default List<PsiElement> getIdentifyingElements() {
        // Copied into a new list because a List<PsiMethod> cannot be returned as a
        // List<PsiElement>.
        return new ArrayList<>(getMethods());
    }

    @NotNull
    default List<PsiMethod> getMethods() {
        final List<PsiMethod> methods = getMethodAttribute().getValue();
        // An unresolved id gives an empty list, so callers never get null.
        return methods == null ? Collections.emptyList() : methods;
    }

    default boolean containsMethod(@NotNull PsiMethod psiMethod) {
        // Compares by PSI method equivalence rather than identity, so equivalent methods match
        // even when they are different objects.
        return getMethods().stream()
                .anyMatch((method) -> PsiClassImplUtil.isMethodEquivalentTo(method, psiMethod));
    }
}
