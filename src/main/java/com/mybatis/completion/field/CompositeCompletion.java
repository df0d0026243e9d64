/*
 * Merges child scopes held in one list. add appends, so a child added later ranks after earlier
 * ones both when offering names and when resolving them.
 */
package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;
import com.s7.mybatis.utils.DistinctPredicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A composite scope: the children's names in order, a name seen twice offered once; a name
 * resolves in the first child that knows it.
 */
public class CompositeCompletion implements Completion {
    private final List<Completion> children = new ArrayList<>();

    public CompositeCompletion(Completion... children) {
        this.children.addAll(Arrays.asList(children));
    }

    public void add(Completion child) {
        children.add(child);
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(CompletionContext context) {
        // Children are asked in list order, and duplicates are told apart by lookup string alone,
        // whatever element or type each carries.
        return children.stream().flatMap(c -> Arrays.stream(c.getVariants(context)))
                .filter(DistinctPredicates.distinctByKey(LookupElement::getLookupString)).toArray(LookupElement[]::new);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(CompletionContext context, @NotNull String name) {
        for (Completion child : children) {
            CompletionResult result = child.resolveSource(context, name);
            // Compared by identity with EMPTY, so any other result object, even one with no
            // element, ends the search.
            if (result != CompletionResult.EMPTY) {
                return result;
            }
        }
        return CompletionResult.EMPTY;
    }
}
