/*
 * Base PSI element for the grammar tree. It wraps one AST node and reports no single direct
 * reference. All of its references come from the platform's registered reference providers.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.resolve.reference.ReferenceProvidersRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * base element of the grammar psi tree
 */
public abstract class BaseElement extends ASTWrapperPsiElement implements PsiElement {
    /**
     * Static and shared by every element. The factory and each accept method take their typed
     * paths only while it is zero.
     */
    public static int sequence = 0;
    public BaseElement(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public PsiReference getReference() {
        return null;
    }
    /**
     * Gets references from the element
     * @return PsiReferences
     */
    @NotNull
    @Override
    public PsiReference[] getReferences() {
        return ReferenceProvidersRegistry.getReferencesFromProviders(this);
    }
}
