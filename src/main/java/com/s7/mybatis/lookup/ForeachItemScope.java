/*
 * A scope of foreach items: a TagWalker climbs from a DOM element through its enclosing foreach
 * tags, offering each tag that has an item and resolving a name to the nearest tag whose item text
 * equals it.
 */
package com.s7.mybatis.lookup;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.util.Ref;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.xml.DomElement;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.xml.mapper.elements.ForeachElement;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class ForeachItemScope implements Completion {

    private final TagWalker<ForeachElement> walker;

    ForeachItemScope(DomElement element, boolean strict) {
        walker = new TagWalker<>(ForeachElement.class, element, strict);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(CompletionContext scope, @NotNull String id) {
        // A Ref carries the match out of the lambda, since captured locals must be effectively
        // final.
        final Ref<ForeachElement> ref = Ref.create();

        // stop at the first enclosing element whose item matches the id
        walker.walkUp(t -> {
            if(id.equals(t.getItemText())) {
                ref.set(t);
                // Returning false stops the walk, so an inner foreach item hides an outer one with
                // the same name.
                return false;
            }
            return true;
        });

        // No matching tag gives EMPTY, as the resolveSource contract requires.
        return ref.isNull() ? CompletionResult.EMPTY : new ForeachItemTarget(ref.get());
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(CompletionContext scope) {
        final LinkedList<LookupElement> list = new LinkedList<>();

        walker.walkUp(element -> {
            if(element.hasItem()) {
                list.add(new TagLookupItem(element).toLookupElement());
            }
            // The walk never stops early here, so outer items are offered too, even names hidden
            // by inner ones.
            return true;
        });

        return ContainerUtil.toArray(list, new LookupElement[list.size()]);
    }
}
