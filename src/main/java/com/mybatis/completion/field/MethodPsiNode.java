package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.s7.mybatis.utils.BoldTypedLookupItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * The parameter scope of a Java method: one name per parameter. A lone parameter is never null.
 */
public class MethodPsiNode implements Completion {
    private final List<CachedResolver> entries = new ArrayList<>();

    private MethodPsiNode() {
    }

    public MethodPsiNode(PsiMethod method) {
        PsiParameter[] parameters = method.getParameterList().getParameters();
        if (parameters.length == 1) {
            entries.add(new ParameterResolver(this, parameters));
        } else {
            for (PsiParameter parameter : parameters) {
                entries.add(entryOf(parameter));
            }
        }
    }

    /**
     * A scope of one name.
     */
    public static Completion create(CachedResolver resolver) {
        MethodPsiNode node = new MethodPsiNode();
        node.entries.add(resolver);
        return node;
    }

    private static CachedResolver entryOf(PsiParameter parameter) {
        return new CachedResolver() {
            protected String getParamName() { return parameter.getName(); }

            protected CompletionResult createResult() { return new ParameterTarget(parameter); }

            protected PsiElement getPsiElement() { return parameter; }
        };
    }

    /**
     * Before Java 8 a parameter's own name is lost at run time, so it counts only in the lenient
     * pre-Java 8 mode or where the SDK is Java 8 or later.
     */
    private Stream<CachedResolver> entries(CompletionContext context) {
        return entries.stream().filter(r -> context.isPreJava8() || !(r.getPsiElement() instanceof PsiParameter)
                || context.isJava8OrLater((PsiParameter) r.getPsiElement()));
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(CompletionContext context) {
        return entries(context).map(r -> new BoldTypedLookupItem(r.getParamName(), r.getPsiElement()).toLookupElement())
                .toArray(LookupElement[]::new);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(CompletionContext context, @NotNull String name) {
        return entries(context).filter(r -> name.equals(r.getParamName())).map(CachedResolver::getOrCreateResult)
                .findFirst().orElse(CompletionResult.EMPTY);
    }
}
