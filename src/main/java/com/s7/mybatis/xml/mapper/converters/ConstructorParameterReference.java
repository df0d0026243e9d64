/*
 * Links an element to constructor parameters of a class by name, as a soft poly-variant reference.
 * getConstructorParameters gathers the parameters of the class's constructors. multiResolve keeps
 * those whose name equals targetName, and getVariants turns them into bold typed lookup items for
 * completion. resolve delegates to DomResolveReferenceBase.resolveSingle.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiNamedElement;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.PsiClassImplUtil;
import com.s7.mybatis.utils.BoldTypedLookupItem;
import com.s7.mybatis.utils.DistinctPredicates;
import com.s7.mybatis.xml.reference.DomResolveReferenceBase;
import com.s7.mybatis.xml.references.SoftPsiReference;

import java.util.Arrays;
import java.util.stream.Stream;

import kotlin.TypeCastException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConstructorParameterReference extends PsiReferenceBase<PsiElement> implements PsiPolyVariantReference, SoftPsiReference {

    @Nullable
    private final PsiClass containingClass;
    /**
     * Parameter name to match; at depth zero a null name resolves to nothing.
     */
    private final String targetName;

    public ConstructorParameterReference(PsiElement element, @Nullable PsiClass containingClass, @Nullable String targetName) {
        super(element);
        this.containingClass = containingClass;
        this.targetName = targetName;
    }

    @Nullable
    @Override
    public PsiElement resolve() {
        return DomResolveReferenceBase.resolveSingle(this);
    }

    @Override
    public boolean isSoft() {
        // Chooses SoftPsiReference's default over the implementation inherited from
        // PsiReferenceBase.
        return SoftPsiReference.super.isSoft();
    }

    @NotNull
    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        int depth = TagReferenceConverter.depth;

        try {
            if (depth == 0) {
                if (targetName == null) {
                    return ResolveResult.EMPTY_ARRAY;
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }
        // Each matching parameter becomes its own result, so two constructors that both have a
        // parameter named id give two results.
        return getConstructorParameters().
                filter(p -> targetName.equals(p.getName())).
                map(PsiElementResolveResult::new).toArray(ResolveResult[]::new);
    }

    @NotNull
    @Override
    public Object[] getVariants() {
        // Parameters go through DistinctPredicates.distinctByKey keyed on their name before
        // becoming lookup items, with each item bound to its parameter.
        return getConstructorParameters()
                .filter(DistinctPredicates.distinctByKey(PsiNamedElement::getName))
                .map(p -> new BoldTypedLookupItem(p.getName(), p).toLookupElement())
                .toArray(Object[]::new);
    }

    private Stream<PsiParameter> getConstructorParameters() {

        int depth = TagReferenceConverter.depth;

        try {
            if (depth == 0) {
                if (containingClass == null) {
                    return Stream.empty();
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }

        // Constructors are picked out of the methods PsiClassImplUtil.getAllMethods returns, and
        // their parameter lists are flattened into one stream in the order returned.
        return Arrays.stream(PsiClassImplUtil.getAllMethods(containingClass))
                .filter(PsiMethod::isConstructor)
                .flatMap(e -> Arrays.stream(e.getParameterList().getParameters()))
                ;
    }
}
