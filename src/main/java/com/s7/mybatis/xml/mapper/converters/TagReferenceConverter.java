/*
 * Creates references for the text of a mapper XML value by building a ContextClassReferenceSet
 * over the element, with a soft FixedScopeProvider over the context's search scope and an
 * ElementContext for the invocation element. createReferences runs that collection through
 * SingletonGate and passes an empty array as the fallback result. Subclasses fix tagType to one
 * ElementType, and getVariants offers no completion strings. The static depth counter is shared
 * with other classes in this package, which skip checks or change their output while it is
 * non-zero.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.ResolvingConverter;
import com.s7.mybatis.implicit.SingletonGate;
import com.s7.mybatis.xml.index.ElementType;
import com.s7.mybatis.xml.converters.ReferenceScopeProvider;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reference converter specialized for mybatis mapper files.
 *
 */
public class TagReferenceConverter extends ResolvingConverter.StringConverter implements CustomReferenceConverter<String> {

    public TagReferenceConverter(@Nullable ElementType type) {
        this.tagType = type;
    }

    /**
     * Target element type, may be null.
     */
    @Nullable
    final ElementType tagType;

    @NotNull
    @Override
    public Collection<? extends String> getVariants(ConvertContext context) {
        return Collections.emptyList();
    }

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue<String> genericDomValue, PsiElement element, ConvertContext context) {
        // The collection runs only if the gate calls the supplier; otherwise the gate's own
        // result, which may be the empty fallback, is returned.
        return SingletonGate.getInstance().resolve(PsiReference.EMPTY_ARRAY, ()->collectReferences(element, context));
    }

    @NotNull
    private PsiReference[] collectReferences(PsiElement element, ConvertContext context) {
        // The element's value text is read through its manipulator, so the text holds the
        // attribute or tag value rather than the surrounding markup.
        String text = ElementManipulators.getValueText(element);
        GlobalSearchScope globalSearchScope = context.getSearchScope();
        ReferenceScopeProvider scopeProvider = new FixedScopeProvider(this, globalSearchScope);
        scopeProvider.setSoft(true);
        ElementContext elementContext = new ElementContext(context.getInvocationElement());
        return new ContextClassReferenceSet(this, text, element, scopeProvider, elementContext).getReferences();
    }

    /**
     * Mutable and unsynchronized; it starts at zero, and in the shown code only ClassLookupItem
     * raises it, and only under the debug flag.
     */
    public static int depth = 0;
}
