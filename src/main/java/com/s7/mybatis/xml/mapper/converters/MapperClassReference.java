package com.s7.mybatis.xml.mapper.converters;

import com.intellij.openapi.util.Key;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReference;
import com.s7.mybatis.reference.ProjectReferenceSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * One segment of a "namespace.id" value. The last segment names an element of the set's type in
 * the namespace before it (in the current one when there is no dot); other segments name the
 * packages and classes of the namespace. Also holds the user-data keys of its lookup items.
 */
public class MapperClassReference extends JavaClassReference {
    public static final Key<PsiClass> CLASS_KEY = Key.create("mapper.lookup.class");
    public static final Key<PsiElement> CONTEXT_KEY = Key.create("mapper.lookup.context");
    public static final Key<Boolean> FULL_NAME_KEY = Key.create("mapper.lookup.fullName");

    private final MapperClassReferenceSet set;

    public MapperClassReference(MapperClassReferenceSet set, TextRange range, int index, String text) {
        super(set, range, index, text, false);
        this.set = set;
    }

    /** A class completes to its full name only when no element id is to follow it. */
    boolean isFullName() {
        return !set.isResolvable();
    }

    private boolean hasNext() {
        String text = getElement().getText();
        int end = getRangeInElement().getEndOffset();
        return end < text.length() && text.charAt(end) == '.';
    }

    /** The text before this segment: the current namespace for the first one. */
    private String getQualifier() {
        String canonical = getCanonicalText();
        return getIndex() == 0 ? set.getBaseName() : canonical.substring(0, Math.max(0, canonical.length() - getValue().length() - 1));
    }

    /** The namespace this segment names an element of, or null when it is part of a class name. */
    @Nullable
    private String getNamespace() {
        return set.isResolvable() && !hasNext() ? getQualifier() : null;
    }

    @Override
    public PsiElement resolve() {
        if (getNamespace() == null) {
            return super.resolve();
        }
        ResolveResult[] results = multiResolve(false);
        return results.length == 0 ? null : results[0].getElement();
    }

    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        String namespace = getNamespace();
        if (namespace == null) {
            return super.multiResolve(incompleteCode);
        }
        return set.resolveElements(namespace, getValue()).stream().map(PsiElementResolveResult::new).toArray(ResolveResult[]::new);
    }

    @Override
    public Object[] getVariants() {
        if (!set.isResolvable()) {
            return super.getVariants();
        }
        List<Object> variants = new ArrayList<>();
        String qualifier = getQualifier();
        boolean local = qualifier.equals(set.getBaseName());
        if (local || set.containsName(qualifier)) {
            for (String id : set.getCandidates(qualifier)) {
                Collection<PsiElement> targets = set.resolveElements(qualifier, id);
                PsiElement target = targets.isEmpty() ? null : targets.iterator().next();
                variants.add(new SuffixLookupItem(this, id, target, !local).toLookupElement());
            }
        }
        if (getIndex() == 0) {
            for (PsiClass mapperClass : ProjectReferenceSource.getInstance(getElement().getProject()).getMapperClasses()) {
                if (mapperClass.getName() != null && set.isKnown(mapperClass.getQualifiedName())) {
                    variants.add(new ClassLookupItem(this, mapperClass).toLookupElement());
                }
            }
        } else {
            Collections.addAll(variants, super.getVariants());
        }
        return variants.toArray();
    }
}
