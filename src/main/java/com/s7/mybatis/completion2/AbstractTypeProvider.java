/*
 * Supplies the type source and per-reference resolvers for dotted property references. Subclasses
 * fill the composite source in populate and give a secondary type in createType. The nullable flag
 * decides both whether built-in parameters join the source and which resolver kind getResolver
 * returns.
 */
package com.s7.mybatis.completion2;

import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.CompositeCompletion;
import com.mybatis.completion.field.JavaVersionFilter;
import com.mybatis.completion.field.BuiltInParameters;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractTypeProvider implements TypeProvider {

    /**
     * Fixed at construction. It switches getResolver between the contextual and plain class
     * resolvers and adds the built-in parameters in getType.
     */
    private final boolean nullable;

    protected AbstractTypeProvider(boolean nullable) {
        this.nullable = nullable;
    }

    @NotNull
    @Override
    public TypeResolver getResolver(BeanPropertyReference reference) {
        // Only the contextual resolver receives createType(), and it is built anew on each call;
        // the plain resolver only gets the composite from getType().
        return nullable ? new ContextualClassResolver(getType(), createType(), reference) : new ClassTypeResolver(getType(), reference);
    }

    @Override
    public Completion getType() {
        // A new CompositeCompletion is built on each call. BuiltInParameters is added after populate, and only when
        // nullable.
        final CompositeCompletion config = new CompositeCompletion();

        populate(config);

        if(nullable) {
            config.add(BuiltInParameters.INSTANCE);
        }

        return config;
    }

    @NotNull
    @Override
    public CompletionContext getScope() {
        return JavaVersionFilter.JAVA8_ONLY;
    }

    @NotNull
    protected abstract Completion createType();

    protected abstract void populate(CompositeCompletion config);
}
