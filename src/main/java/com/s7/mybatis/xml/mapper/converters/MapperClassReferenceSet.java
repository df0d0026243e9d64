/*
 * Splits a class-name string in a mapper attribute into Java class references made of
 * MapperClassReference parts. Subclasses supply an ElementType resolve context; a null context
 * makes the set unresolvable and, at depth zero, empties its lookups. Each name lookup goes
 * through findTarget, which picks a reference source for the namespace. The search scope comes
 * from the ReferenceScopeProvider given at construction.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReferenceSet;
import com.intellij.psi.search.GlobalSearchScope;
import com.s7.mybatis.implicit.SingletonGate;
import com.s7.mybatis.reference.ProjectReferenceSource;
import com.s7.mybatis.core.reference.EmptyReferenceSource;
import com.s7.mybatis.reference.MapperReferenceSource;
import com.s7.mybatis.xml.converters.ReferenceScopeProvider;
import com.s7.mybatis.xml.index.ElementType;

import java.util.Collection;
import java.util.Collections;

import kotlin.TypeCastException;

import org.jetbrains.annotations.NotNull;

public abstract class MapperClassReferenceSet extends JavaClassReferenceSet {

    /**
     * Supplies the base name that findTarget matches and the reference source it returns for that
     * name.
     */
    private final ConverterDescriptor descriptor;

    protected MapperClassReferenceSet(@NotNull String str, @NotNull PsiElement element, ReferenceScopeProvider scopeProvider,
                                      ConverterDescriptor descriptor) {
        // References start at the value's offset inside the element from ElementManipulators, for
        // example just past the opening quote of an attribute value. The false argument marks the
        // set as not static.
        super(str, element, ElementManipulators.getOffsetInElement(element), false, scopeProvider);
        this.descriptor = descriptor;
    }

    /**
     * For callers that already know where the text starts inside the element.
     */
    protected MapperClassReferenceSet(@NotNull String str, @NotNull PsiElement element, int offset,
                                      ReferenceScopeProvider scopeProvider, ConverterDescriptor descriptor) {
        super(str, element, offset, false, scopeProvider);
        this.descriptor = descriptor;
    }

    @Override
    @NotNull
    public PsiReference[] getReferences() {
        // The superclass's references are produced through SingletonGate.resolve, with an empty
        // array given as its alternative result.
        return SingletonGate.getInstance().resolve(PsiReference.EMPTY_ARRAY, super::getReferences);
    }

    @NotNull
    protected JavaClassReference createReference(int index, @NotNull String subRefText, @NotNull TextRange textRange, boolean isStaticImport) {
        // Every segment of the dotted name becomes a MapperClassReference; isStaticImport is not
        // passed on.
        return new MapperClassReference(this, textRange, index, subRefText);
    }

    protected abstract ElementType getResolveContext();

    GlobalSearchScope getSearchScope() {
        // Both constructors store a ReferenceScopeProvider as the provider, so this cast holds for
        // sets built through them.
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
    Collection<PsiElement> resolveElements(String namespace, String id) {
        // At depth zero a null context yields an empty list; at other depths the lookup goes ahead
        // with whatever getResolveContext returns.
        int depth = TagReferenceConverter.depth;
        try {
            if (depth == 0) {
                if (null == getResolveContext()) {
                    return Collections.emptyList();
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }
        return findTarget(namespace).resolveElements(namespace, getResolveContext(), id);
    }

    /**
     * True only when the source chosen for the namespace reports a matching tag for the resolve
     * context, under the same depth rule as resolveElements.
     */
    boolean isKnown(String namespace) {

        int depth = TagReferenceConverter.depth;
        try {
            if (depth == 0) {
                if (null == getResolveContext()) {
                    return false;
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }
        return findTarget(namespace).matchesTag(namespace, getResolveContext());
    }

    /**
     * Returns the values the chosen source collects for this namespace and context, again empty at
     * depth zero when there is no context.
     */
    Collection<String> getCandidates(String namespace) {
        int depth = TagReferenceConverter.depth;
        try {
            if (depth == 0) {
                if (null == getResolveContext()) {
                    return Collections.emptyList();
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }

        return findTarget(namespace).collectValues(namespace, getResolveContext());
    }

    String getBaseName() {
        return descriptor.getName();
    }

    /**
     * Checks against every namespace the project reference source lists, not only the descriptor's
     * name.
     */
    boolean containsName(@NotNull String namespace) {
        return getAllNames().contains(namespace);
    }

    Collection<String> getAllNames() {
        return ProjectReferenceSource.getInstance(getElement().getProject()).getNamespaces();
    }

    /**
     * At depth zero, a namespace the project source knows gets that source, one equal to
     * getBaseName gets the descriptor's source, and anything else gets EmptyReferenceSource. At
     * nonzero depth the base-name test is skipped: a known namespace goes to the descriptor's
     * source and an unknown one to the empty source.
     */
    private MapperReferenceSource findTarget(final String namespace) {
        int depth = TagReferenceConverter.depth;

        MapperReferenceSource referenceSource = ProjectReferenceSource.getInstance(getElement().getProject());

        boolean known = referenceSource.isKnownName(namespace);

        try {
            if (depth == 0) {
                if (known) {
                    return referenceSource;
                }
                known = getBaseName().equals(namespace);
            }
            if (!known) {
                return EmptyReferenceSource.INSTANCE;
            }
        } catch (TypeCastException e) {
            throw e;
        }

        return this.descriptor.getReferenceSource();
    }
}
