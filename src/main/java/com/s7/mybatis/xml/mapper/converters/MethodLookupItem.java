/*
 * Builds a completion entry for a PsiMethod, with the method name as the lookup string and the
 * text from TailTextProvider for that method as tail text. lookupOf is the package entry point; it
 * goes through the private create, which builds the item and turns it into a LookupElement with
 * toLookupElement.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.psi.PsiMethod;
import com.s7.mybatis.types.TailTextProvider;
import com.s7.mybatis.utils.BoldTypedLookupItem;

/**
 * Item to represent a method in lookup.
 *
 */
class MethodLookupItem extends BoldTypedLookupItem {

    private final PsiMethod method;

    private static LookupElement create(PsiMethod method) {
        return new MethodLookupItem(method).toLookupElement();
    }

    MethodLookupItem(PsiMethod method) {
        super(method.getName(), method);
        this.method = method;
    }

    @Override
    protected LookupElementBuilder customize(LookupElementBuilder builder) {
        return builder
            .withTailText(TailTextProvider.of(method).getText());
    }

    static LookupElement lookupOf(final PsiMethod psiMethod) {
        return create(psiMethod);
    }
}
