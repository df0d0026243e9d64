package com.s7.mybatis.completion2;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * Finds the host (a DOM element, a method) that gives names to a completion position.
 */
public interface HostResolver<T> {
    boolean isApplicable(PsiElement element);

    @Nullable
    T resolveHost(PsiElement element);
}
