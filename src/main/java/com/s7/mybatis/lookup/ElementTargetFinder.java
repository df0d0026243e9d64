/*
 * Collects the bind tags around a mapper element to complete and resolve bound names. getBinds
 * gathers candidate PSI nodes by walking up the tag tree, and getVariants and resolveSource both
 * filter that stream, so its order decides which bind wins.
 */
package com.s7.mybatis.lookup;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomUtil;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.utils.BoldTypedLookupItem;
import com.s7.mybatis.utils.DistinctPredicates;
import com.s7.mybatis.xml.mapper.elements.BindElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * Names declared by bind tags in scope: inside the element, then before it at its level and at
 * each enclosing level. In strict mode the element itself and its insides do not count.
 */
public class ElementTargetFinder implements Completion {

    private final DomElement element;

    private final boolean strict;

    ElementTargetFinder(DomElement element, boolean strict) {
        this.element = element;
        this.strict = strict;
    }

    protected Stream<BindElement> getBinds() {
        final List<PsiElement> scope = new ArrayList<>();
        final XmlTag start = element.getXmlTag();
        // Non-strict mode adds the start tag and its direct child tags only, so deeper descendants
        // are not searched; an element with no XML tag yields an empty stream.
        if (start != null && !strict) {
            scope.add(start);
            scope.addAll(Arrays.asList(start.getSubTags()));
        }
        // At each level the preceding siblings are added nearest first, then the walk climbs to
        // the parent and stops before the file.
        for (PsiElement level = start; level != null && !(level instanceof PsiFile); level = level.getParent()) {
            // Non-tag siblings drop out later, since only BindElement DOM elements pass the
            // filter.
            for (PsiElement e = level.getPrevSibling(); e != null; e = e.getPrevSibling()) {
                scope.add(e);
            }
        }
        return scope.stream().map(DomUtil::getDomElement).filter(BindElement.class::isInstance).map(BindElement.class::cast);
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(CompletionContext context) {
        // Blank names are skipped and duplicates keep the first in getBinds order; e.g. with a
        // bind x before the element and another x before its parent, the one before the element
        // wins.
        return getBinds().filter(b -> !b.getNameText().isBlank()).filter(DistinctPredicates.distinctByKey(BindElement::getNameText))
                .map(b -> new BoldTypedLookupItem(b.getNameText(), b.getName().getXmlAttributeValue()).toLookupElement())
                .toArray(LookupElement[]::new);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(CompletionContext context, @NotNull String name) {
        // Uses the same order as getVariants: the first bind whose name matches wins, and no match
        // gives EMPTY.
        return getBinds().filter(b -> name.equals(b.getNameText())).findFirst()
                .<CompletionResult>map(ElementScope::new).orElse(CompletionResult.EMPTY);
    }
}
