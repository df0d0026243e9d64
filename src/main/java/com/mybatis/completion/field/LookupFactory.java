/*
 * Turns a field into a lookup element named after the field, built through BoldTypedLookupItem
 * with the field attached.
 */
package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiField;
import com.s7.mybatis.utils.BoldTypedLookupItem;

final class LookupFactory {
    private LookupFactory() {
    }

    static LookupElement create(PsiField field) {
        return new BoldTypedLookupItem(field.getName(), field).toLookupElement();
    }
}
