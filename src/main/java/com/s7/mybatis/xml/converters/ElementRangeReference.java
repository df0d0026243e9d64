/*
 * A reference over part of an element's text, resolved through a MapperElementProvider. Resolution
 * looks up the elements stored under this reference's key, and completion walks every key the
 * provider knows and turns each element under it into a bold typed lookup item. The unresolved
 * message comes from one fixed pattern that all instances share.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.codeInsight.daemon.EmptyResolveMessageProvider;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.ResolveResult;
import com.s7.mybatis.utils.BoldTypedLookupItem;
import com.s7.mybatis.xml.reference.DomResolveReferenceBase;

import org.jetbrains.annotations.NotNull;

public class ElementRangeReference extends DomResolveReferenceBase implements EmptyResolveMessageProvider {
    private final MapperElementProvider provider;
    private final String key;

    private static final String unresolvedMessagePattern = "".intern();

    ElementRangeReference(PsiElement element,
                          TextRange rangeInElement,
                          MapperElementProvider provider,
                          String key) {
        // rangeInElement limits the reference to that slice of the element's text rather than the
        // whole element.
        super(element, rangeInElement);
        this.provider = provider;
        this.key = key;
    }

    @Override
    public Object[] collectVariants() {
        return provider.getKeys()
                .stream()
                .flatMap(key -> provider.findElements(key)
                        .stream()
                        .map(element -> new BoldTypedLookupItem(key, element).toLookupElement())
                )
                .toArray();
    }

    @NotNull
    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        // A key with no elements gives an empty array, leaving the reference unresolved.
        return provider.findElements(key)
                .stream()
                .map(PsiElementResolveResult::new)
                .toArray(ResolveResult[]::new);
    }

    @NotNull
    @Override
    public String getUnresolvedMessagePattern() {
        return unresolvedMessagePattern;
    }
}
