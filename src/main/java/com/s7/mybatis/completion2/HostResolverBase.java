package com.s7.mybatis.completion2;

import com.intellij.psi.PsiElement;

/**
 * A position applies when it has a host.
 */
public abstract class HostResolverBase<T> implements HostResolver<T> {
    @Override
    public boolean isApplicable(PsiElement element) {
        return resolveHost(element) != null;
    }

    @Override
    public abstract T resolveHost(PsiElement element);
}
