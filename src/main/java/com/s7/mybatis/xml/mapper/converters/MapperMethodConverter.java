/*
 * Resolves a statement id to the PsiMethods of the enclosing Mapper and creates one
 * MethodReference from the mapper's namespace value and the id text. fromString looks methods up
 * through Mapper.findMethods, while createReferences needs only the namespace and works on its
 * own. toString always returns null, so this converter never writes a value back.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MapperMethodConverter extends Converter<List<PsiMethod>> implements CustomReferenceConverter {

    @Nullable
    @Override
    public List<PsiMethod> fromString(@Nullable String s, ConvertContext context) {
        int depth = TagReferenceConverter.depth;
        Mapper mapper = context.getInvocationElement().getParentOfType(Mapper.class, false);
        // a non-zero counter skips the method lookup
        if (depth != 0) {
            return Collections.emptyList();
        }
        // An absent mapper gives an empty list, not null; a present one collects every method that
        // findMethods streams for the id.
        return mapper == null ? Collections.emptyList() : mapper.findMethods(s).collect(Collectors.toList());
    }

    @Nullable
    @Override
    public String toString(@Nullable List<PsiMethod> psiMethods, ConvertContext context) {
        return null;
    }

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue value, PsiElement element, ConvertContext context) {
        // Passing false as the strict flag lets the value itself count if it is a Mapper.
        Mapper mapper = (Mapper) value.getParentOfType(Mapper.class, false);
        if (mapper == null) {
            return PsiReference.EMPTY_ARRAY;
        }
        // The namespace value can be null when the attribute is unset, and it is passed to the
        // reference as it is.
        return new PsiReference[]{new MethodReference(element, mapper.getNamespace().getValue(), value.getStringValue())};
    }


}
