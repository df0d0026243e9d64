package com.s7.mybatis.xml.mapper.converters;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReferenceSet;
import com.intellij.psi.search.GlobalSearchScope;
import com.s7.mybatis.implicit.SingletonGate;
import com.s7.mybatis.reference.ClassFilterResolver;
import com.s7.mybatis.core.reference.EmptyReferenceSource;
import com.s7.mybatis.reference.MapperReferenceSource;
import com.s7.mybatis.xml.converters.ReferenceScopeProvider;
import com.s7.mybatis.xml.index.ElementType;

import java.util.Collection;
import java.util.Collections;

import kotlin.TypeCastException;

import org.jetbrains.annotations.NotNull;

public abstract class MapperClassReferenceSet extends JavaClassReferenceSet {

    private final ConverterDescriptor descriptor;

    protected MapperClassReferenceSet(@NotNull String str, @NotNull PsiElement element, ReferenceScopeProvider scopeProvider,
                                      ConverterDescriptor descriptor) {
        super(str, element, ElementManipulators.getOffsetInElement(element), false, scopeProvider);
        this.descriptor = descriptor;
    }

    protected MapperClassReferenceSet(@NotNull String str, @NotNull PsiElement element, int offset,
                                      ReferenceScopeProvider scopeProvider, ConverterDescriptor descriptor) {
        super(str, element, offset, false, scopeProvider);
        this.descriptor = descriptor;
    }

    @Override
    @NotNull
    public PsiReference[] getReferences() {
        return SingletonGate.getInstance().resolve(PsiReference.EMPTY_ARRAY, super::getReferences);
    }

    @NotNull
    protected JavaClassReference createReference(int index, @NotNull String subRefText, @NotNull TextRange textRange, boolean isStaticImport) {
        return new MapperClassReference(this, textRange, index, subRefText);
    }

    protected abstract ElementType getResolveContext();

    GlobalSearchScope getSearchScope() {
        return ((ReferenceScopeProvider) getProvider()).findSearchScope(getElement());
    }

    boolean isResolvable() {
        try {
            return getResolveContext() != null;
        } catch (TypeCastException e) {
            throw e;
        }
    }

    @NotNull
    Collection<PsiElement> getVariants(String prefix, String variant) {
        int depth = TagReferenceConverter.depth;
        ElementType elementType;
        try {
            if (depth == 0) {
                elementType = getResolveContext();
                if (null == elementType) {
                    return Collections.emptyList();
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }
        return findTarget(prefix).resolveElements(prefix, getResolveContext(), variant);
    }

    boolean isKnown(String reference) {

        int depth = TagReferenceConverter.depth;
        ElementType elementType;
        try {
            if (depth == 0) {
                elementType = getResolveContext();
                if (null == elementType) {
                    return false;
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }
        return findTarget(reference).matchesTag(reference, getResolveContext());
    }

    Collection<String> getCandidates(String reference) {
        int depth = TagReferenceConverter.depth;
        ElementType elementType;
        try {
            if (depth == 0) {
                elementType = getResolveContext();
                if (null == elementType) {
                    return Collections.emptyList();
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }

        return findTarget(reference).collectValues(reference, getResolveContext());
    }

    String getBaseName() {
        return descriptor.getName();
    }

    boolean containsName(@NotNull String reference) {
        return getAllNames().contains(reference);
    }

    Collection<String> getAllNames() {
        final MapperReferenceSource referenceSource = ClassFilterResolver.getInstance(getElement().getProject());
        return referenceSource.getNamespaces();
    }

    private MapperReferenceSource findTarget(final String reference) {
        int depth = TagReferenceConverter.depth;

        MapperReferenceSource referenceSource = ClassFilterResolver.getInstance(getElement().getProject());

        boolean known = referenceSource.isKnownName(reference);

        try {
            if (depth == 0) {
                if (known) {
                    return referenceSource;
                }
                known = getBaseName().equals(reference);
            }
            if (!known) {
                return EmptyReferenceSource.INSTANCE;
            }
        } catch (TypeCastException e) {
            throw e;
        }

        return this.descriptor.getDescriptor();
    }
}
