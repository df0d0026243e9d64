/*
 * Resolves the type of one segment of a dotted bean-property path. The first segment is looked up
 * by name in the context completion for the given scope. Each later segment is found by the
 * reference's own class lookup. Both paths turn the found PsiClass, or null, into a completion
 * through ResultFactory.
 */
package com.s7.mybatis.completion2;

import com.intellij.psi.PsiClass;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.CompletionResult;
import com.mybatis.completion.field.ResultFactory;

import org.jetbrains.annotations.NotNull;

/*
 * This class is responsible for resolving {@link Completion}
 * types for dot-separated {@link BeanPropertyReference}s.
 */
public class ClassTypeResolver implements TypeResolver {

    /**
     * Package-visible so the contextual subclass can test whether this is the first or a static
     * segment.
     */
    final BeanPropertyReference reference;

    private final Completion context;

    ClassTypeResolver(Completion context, BeanPropertyReference reference) {
        this.reference = reference;
        this.context = context;
    }

    @Override
    public Completion getType() {
        return context;
    }

    @Override
    public Completion getType(CompletionContext ctx) {
        // Only the first segment uses the scope; later segments ignore ctx.
        return reference.isFirst() ? resolveTypeInContext(ctx) : resolveClass();
    }

    @NotNull
    Completion resolveClass() {
        return ResultFactory.fromClass(reference.findClass(t -> true).orElse(null));
    }

    @NotNull
    private Completion resolveTypeInContext(CompletionContext scope) {
        final CompletionResult target = context.resolveSource(scope, reference.getName());
        final PsiClass psiClass = reference.findClass(target, t -> true)
                .orElse(null);

        return ResultFactory.fromClass(psiClass);
    }
}
