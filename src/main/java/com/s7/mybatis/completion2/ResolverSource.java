package com.s7.mybatis.completion2;

import com.mybatis.completion.field.CompletionContext;

import org.jetbrains.annotations.NotNull;

/**
 * Gives a ReferenceSet its per-reference resolvers and the context they resolve in.
 */
public interface ResolverSource {

    /**
     * Gets a {@link TypeResolver} instance for this source and the given reference.
     * @param reference the reference to resolve
     */
    @NotNull
    TypeResolver getResolver(BeanPropertyReference reference);

    /**
     * Gets the context in which the resolution is created
     */
    @NotNull
    CompletionContext getScope();
}
