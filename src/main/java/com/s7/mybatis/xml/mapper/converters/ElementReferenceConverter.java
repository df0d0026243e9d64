/*
 * Turns a DOM string value into the references of a ReferenceSet built over the value's XML
 * element, with a MapperSourceFactory tied to the invocation element. It offers no completion
 * variants of its own, so any suggestions must come from the references themselves.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.ResolvingConverter;
import com.s7.mybatis.lookup.MapperSourceFactory;
import com.s7.mybatis.completion2.ReferenceSet;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class ElementReferenceConverter extends ResolvingConverter.StringConverter implements CustomReferenceConverter<String> {
    @NotNull
    @Override
    public Collection<? extends String> getVariants(ConvertContext context) {
        return Collections.emptyList();
    }

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue<String> genericDomValue, PsiElement element, ConvertContext context) {
        int depth = TagReferenceConverter.depth;
        // a non-zero counter skips the missing-element check
        if (depth == 0 && context.getReferenceXmlElement() == null) {
            return PsiReference.EMPTY_ARRAY;
        }
        DomElement invocationElement = context.getInvocationElement();
        // The two boolean flags are passed as given, together with the invocation element the
        // source works from.
        MapperSourceFactory source = new MapperSourceFactory(false, true, invocationElement);
        return new ReferenceSet(context.getReferenceXmlElement(), genericDomValue.getStringValue(), source).getReferences();
    }
}
