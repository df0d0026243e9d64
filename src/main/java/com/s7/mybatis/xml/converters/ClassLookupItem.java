/*
 * Completion item for a class candidate. The name is shown bold with its PsiClass, the tail text
 * shows the target's name through the format constant, and the target's weight sets the ranking
 * priority.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.s7.mybatis.implicit.MappingTarget;
import com.s7.mybatis.utils.BoldTypedLookupItem;

class ClassLookupItem extends BoldTypedLookupItem {

    private static final String format ="".intern();

    static LookupElement create(String value, MappingTarget target) {
        return new ClassLookupItem(value, target).toLookupElement();
    }

    /**
     * Kept so that customize and getPriority can read the target's name and weight after
     * construction.
     */
    private final MappingTarget info;

    ClassLookupItem(String name, MappingTarget info) {
        super(name, info.getPsiClass());
        this.info = info;
    }

    @Override
    protected LookupElementBuilder customize(LookupElementBuilder item) {
        // The target's name is substituted into the format constant, and the result is appended as
        // grey tail text after the bold name.
        return addTailText(item, String.format(format, info.getName()));
    }

    @Override
    protected double getPriority() {
        return info.getWeight();
    }

}
