package com.s7.mybatis.sql;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.s7.mybatis.completion2.MethodVisitorBase;
import com.s7.mybatis.completion2.ReferenceSet;
import com.s7.mybatis.completion2.ResolverSource;
import com.s7.mybatis.xml.mapper.converters.ConverterDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * References in SQL written for a host (say a mapper method): parameter paths resolve through the
 * host's node, types and result maps through the mapper that owns the host.
 */
public abstract class SqlMethodProviderBase<T> {
    private final MethodVisitorBase<T> resolver;

    protected SqlMethodProviderBase(MethodVisitorBase<T> resolver) {
        this.resolver = resolver;
    }

    @NotNull
    protected abstract ResolverSource createNode(T host);

    @NotNull
    protected abstract ConverterDescriptor createOwnerInfo(T host);

    /** A parameter path such as user.name, starting at offset in the element. */
    @NotNull
    public PsiReference[] getParameterReferences(@NotNull PsiElement element, String text, int offset) {
        T host = resolver.resolveHost(element);
        return host == null ? PsiReference.EMPTY_ARRAY : new ReferenceSet(element, text, offset, createNode(host)).getReferences();
    }

    /** The fragment context of the element, or null when it has no host. */
    @Nullable
    public FragmentContext getContext(@NotNull PsiElement element) {
        T host = resolver.resolveHost(element);
        return host == null ? null : new FragmentContext(element, createOwnerInfo(host));
    }
}
