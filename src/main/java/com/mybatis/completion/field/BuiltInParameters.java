/*
 * Holds two fixed names, _parameter and _databaseId, in that order, behind one shared INSTANCE.
 * getCandidateNames ignores its context, so accepts passes null; the default result is a new
 * Placeholder each time, and there is no context element.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * The names MyBatis itself puts in every statement's context.
 */
public final class BuiltInParameters extends BaseCompletionProvider {
    public static final BuiltInParameters INSTANCE = new BuiltInParameters();

    private final Set<String> names = new LinkedHashSet<>(List.of("_parameter", "_databaseId"));

    private BuiltInParameters() {
    }

    public boolean accepts(String name) {
        return getCandidateNames(null).contains(name);
    }

    @Override
    Set<String> getCandidateNames(CompletionContext ctx) {
        return names;
    }

    @NotNull
    @Override
    protected CompletionResult getDefaultResult() {
        return new Placeholder();
    }

    @Override
    protected PsiElement getContextElement() {
        return null;
    }
}
