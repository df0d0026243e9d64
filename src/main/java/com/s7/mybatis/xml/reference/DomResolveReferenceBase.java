/*
 * Base for references that can have several targets. Subclasses supply multiResolve and
 * collectVariants. This class turns those results into the single target that resolve returns and
 * the completion variants the platform asks for.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.ResolveResult;
import com.s7.mybatis.core.method.VariantSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A reference with several possible targets; it resolves only when exactly one is found.
 */
public abstract class DomResolveReferenceBase<T extends PsiElement> extends PsiReferenceBase<T> implements PsiPolyVariantReference, VariantSource {

    protected DomResolveReferenceBase(T element) {
        super(element);
    }

    protected DomResolveReferenceBase(T element, TextRange rangeInElement) {
        super(element, rangeInElement);
    }

    @Nullable
    public static PsiElement resolveSingle(PsiPolyVariantReference reference) {
        // False asks for no incomplete-code results.
        ResolveResult[] results = reference.multiResolve(false);
        // Missing and ambiguous targets both give null: two results for an overloaded name resolve
        // to nothing.
        return results.length == 1 ? results[0].getElement() : null;
    }

    @Nullable
    @Override
    public PsiElement resolve() {
        return resolveSingle(this);
    }

    @NotNull
    @Override
    public Object[] getVariants() {
        // Completion comes from collectVariants unchanged; this class adds or filters nothing.
        return collectVariants();
    }
}
