/*
 * Converts property path values by building BeanPropertyReference arrays through ReferenceSet. A
 * resolver function finds the class a path starts from; ResolverAdapter ties this converter and
 * the DOM value into the set, and wrap pairs a reference with the class resolveClass finds.
 * createReferences is the DOM entry point and simply delegates to getReferences.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.ResolvingConverter;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.completion2.ReferenceSet;
import com.s7.mybatis.xml.mapper.elements.TypedElement;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves property expressions against the class found for the DOM value.
 */
public class PropertyPathConverter extends ResolvingConverter.StringConverter implements CustomReferenceConverter {
    /**
     * Maps a DOM element to the root class of its path; an empty result means no class was found.
     */
    private final Function<DomElement, Optional<PsiClass>> resolver;

    public PropertyPathConverter() {
        // Default root is the class enclosing the element, as TypedElement finds it.
        this(TypedElement::findEnclosingClass);
    }

    /**
     * Package-private, so only code in this package can supply a different root lookup.
     */
    PropertyPathConverter(Function<DomElement, Optional<PsiClass>> resolver) {
        this.resolver = resolver;
    }

    @NotNull
    @Override
    public Collection<? extends String> getVariants(ConvertContext convertContext) {
        // No fixed variants are offered.
        return Collections.emptySet();
    }

    @NotNull
    public BeanPropertyReference[] getReferences(GenericDomValue genericDomValue, PsiElement element, ConvertContext convertContext) {
        // A new ReferenceSet is built on every call from the value's current text.
        return new ReferenceSet(element, genericDomValue.getStringValue(), new ResolverAdapter(this, genericDomValue)).getReferences();
    }

    @NotNull
    protected ResolvedClassReference wrap(BeanPropertyReference beanPropertyReference, GenericDomValue genericDomValue) {
        // The class is resolved again for each wrapped reference, so no result is cached.
        return new ResolvedClassReference(beanPropertyReference, resolveClass(genericDomValue));
    }

    @Nullable
    protected PsiClass resolveClass(final GenericDomValue value) {
        // Turns the resolver's Optional into null when no class is found, as the Nullable contract
        // allows.
        return resolver.apply(value).orElse(null);
    }

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue value, PsiElement element, ConvertContext context) {
        // Matches getReferences exactly; the returned BeanPropertyReference array serves as the
        // PsiReference array.
        return getReferences(value, element, context);
    }

}
