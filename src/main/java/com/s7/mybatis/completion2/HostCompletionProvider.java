/*
 * Adds completion variants at positions that a resolver accepts. The resolver first checks the
 * position and then finds a host object for it. A subclass turns that host into a type provider,
 * and each variant offered by the provider's type under the Java 8 filter is added to the result
 * set.
 */
package com.s7.mybatis.completion2;

import com.intellij.codeInsight.completion.CompletionParameters;
import com.intellij.codeInsight.completion.CompletionProvider;
import com.intellij.codeInsight.completion.CompletionResultSet;
import com.intellij.util.ProcessingContext;
import com.mybatis.completion.field.JavaVersionFilter;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public abstract class HostCompletionProvider<Host> extends CompletionProvider<CompletionParameters> {

    private final HostResolver<Host> resolver;

    protected HostCompletionProvider(final HostResolver<Host> resolver) {
        this.resolver = resolver;
    }

    @Override
    protected void addCompletions(@NotNull final CompletionParameters parameters, final ProcessingContext context,
            @NotNull final CompletionResultSet set) {
        // Positions the resolver rejects add nothing, and resolveHost is only reached after
        // isApplicable returns true for the same position.
        if (this.resolver.isApplicable(parameters.getPosition())) {
            final Host host = this.resolver.resolveHost(parameters.getPosition());
            final TypeProvider typeProvider = this.createSource(host);

            // Variants are added one by one, in array order.
            Arrays.stream(typeProvider.getType()
                .getVariants(JavaVersionFilter.JAVA8_ONLY))
                .forEach(set::addElement);

        }
    }

    /**
     * Subclasses must return a non-null provider for each host the resolver produces.
     */
    @NotNull
    protected abstract TypeProvider createSource(Host host);
}
