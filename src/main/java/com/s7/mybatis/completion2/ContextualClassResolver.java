/*
 * Resolver for nullable providers that lets the first path segment stand for a built-in parameter
 * name. Each segment asks the first segment's resolver whether its name is accepted by
 * BuiltInParameters. When it is, the first segment resolves to a fixed default source and static
 * later segments resolve by class. Otherwise resolution falls back to the parent's rules. Every
 * result is a WrappingCompletionSource.
 */
package com.s7.mybatis.completion2;

import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.BuiltInParameters;

/*
 * This differs from it's parental {@link ClassTypeResolver} 
 * in that it checks for element context.
 */
public class ContextualClassResolver extends ClassTypeResolver {

    final Completion rootType;
    final Completion contextType;
    final WrappingCompletionSource defaultSource;

    ContextualClassResolver(Completion primaryType, Completion secondaryType, BeanPropertyReference reference) {
        super(primaryType, reference);

        this.rootType = primaryType;
        this.contextType = secondaryType;

        // Built once per resolver and returned as is for every first-segment lookup in context, so
        // repeated calls share one instance.
        defaultSource = new WrappingCompletionSource(this, new SecondaryCompletionSource(this, null), null);
    }

    @Override
    public Completion getType() {
        return new PrimaryCompletionSource(this, null);
    }

    @Override
    public Completion getType(CompletionContext scope) {
        // Context comes from the first segment's name. The first reference's resolver must be
        // a ContextualClassResolver.
        final boolean isInContext = reference.getFirst().getResolver(ContextualClassResolver.class).isInContext();
        final boolean useDefault = isInContext && reference.isFirst();

        final Completion result;

        if(useDefault) {
            result = defaultSource;
        } else {
            final boolean useClass = isInContext && reference.isStatic();
            result = useClass ? new WrappingCompletionSource(this, resolveClass(), null) : new WrappingCompletionSource(this, super.getType(scope), null);
        }

        return result;
    }

    private boolean isInContext() {
        return BuiltInParameters.INSTANCE.accepts(reference.getName());
    }
}
