package com.s7.mybatis.sql;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.s7.mybatis.xml.converters.ReferenceScopeProvider;
import com.s7.mybatis.xml.mapper.converters.ConverterDescriptor;

import org.jetbrains.annotations.NotNull;

/**
 * An SQL fragment element together with the mapper it belongs to; makes the fragment's type and
 * result map references.
 */
public class FragmentContext {
    final PsiElement element;
    final ConverterDescriptor context;

    FragmentContext(@NotNull PsiElement element, @NotNull ConverterDescriptor context) {
        this.element = element;
        this.context = context;
    }

    /** A class name or type alias at range in the element. */
    @NotNull
    public PsiReference[] getTypeReferences(String value, TextRange range) {
        return new FragmentReferenceSet(this, value, range).collectReferences();
    }

    /** A result map id, plain or "namespace.id", at range in the element. */
    @NotNull
    public PsiReference[] getResultMapReferences(String id, TextRange range) {
        ReferenceScopeProvider provider = new ReferenceScopeProvider();
        provider.setSoft(true);
        return new ResultMapReference(this, provider, id, range).getReferences();
    }
}
