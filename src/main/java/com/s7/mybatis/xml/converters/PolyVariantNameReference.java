/*
 * A multi-target reference from a value to definitions in a mapper model, built around an
 * ElementReferenceBase that supplies the name, the model and an optional base class. Resolution
 * collects candidates through that base and caches them in ResolveCache, and resolve narrows the
 * result to a single target. Completion lists every model key with its targets, filtered by the
 * base class. Rename passes the new name through the definition found when the reference was
 * built.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.codeInsight.daemon.EmptyResolveMessageProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.source.resolve.ResolveCache;
import com.intellij.util.IncorrectOperationException;
import com.s7.mybatis.implicit.MapperResolver;
import com.s7.mybatis.implicit.MappingTarget;
import com.s7.mybatis.xml.reference.DomResolveReferenceBase;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PolyVariantNameReference extends DomResolveReferenceBase<PsiElement>
        implements EmptyResolveMessageProvider, PsiPolyVariantReference {

    private final ElementReferenceBase reference;
    private final MappingTarget nameResolver;
    private static final String unresolvedMessagePattern = "".intern();

    public PolyVariantNameReference(PsiElement element,
                                    ElementReferenceBase reference) {
        super(element);
        this.reference = reference;
        // Computed once here and kept for the reference's lifetime; it may be null, which
        // handleElementRename allows for.
        nameResolver = reference.findDefinition();
    }


    @Nullable
    @Override
    public PsiElement resolve() {
        return DomResolveReferenceBase.resolveSingle(this);
    }


    @NotNull
    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        // The results are cached per reference by ResolveCache; false turns off recursion
        // prevention, and incompleteCode is passed straight through.
        return ResolveCache.getInstance(getElement().getProject())
                .resolveWithCaching(this, (ref, incomplete) -> toResolveResults(), false, incompleteCode);
    }

    private ResolveResult[] toResolveResults() {
        return reference.collectCandidates()
                .stream()
                .map(PsiElementResolveResult::new).toArray(ResolveResult[]::new);
    }


    @Override
    public Object[] collectVariants() {
        MapperResolver resolver = reference.getModel();

        return resolver.getKeys()
                .stream()
                .filter(Objects::nonNull)
                .flatMap(key -> resolver.findTargets(key)
                        .stream()
                        .filter(this::isInheritorOfBaseClass)
                        .map(result -> ClassLookupItem.create(key, result))
                )
                .toArray();
    }

    @Override
    public PsiElement handleElementRename(String newElementName) throws IncorrectOperationException {
        // Without a definition the new name is written as given; otherwise the definition's
        // mapName decides the text that goes back into the value.
        String alias = nameResolver != null
                ? nameResolver.mapName(newElementName)
                : newElementName;

        return super.handleElementRename(alias);
    }

    @NotNull
    @Override
    public String getUnresolvedMessagePattern() {
        return unresolvedMessagePattern;
    }

    private boolean isInheritorOfBaseClass(MappingTarget mappingTarget) {
        return ElementReferenceBase.isInheritorOf(mappingTarget.getPsiClass(), reference.getBaseClassName());
    }
}
