/*
 * Builds a completion entry for one PsiClass, with the simple name as the lookup string, the
 * qualified name as tail text and a ClassNameInsertHandler for insertion. customize also stores
 * the class, the owner's context and the owner's full-name flag as user data on the builder, so
 * any later reader of those keys gets them back from the chosen item.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.psi.PsiClass;
import com.s7.mybatis.implicit.DebugFlags;
import com.s7.mybatis.utils.BoldTypedLookupItem;

/**
 * Item to represent a class in lookup.
 *
 */
class ClassLookupItem extends BoldTypedLookupItem {

    /**
     * The class represented.
     */
    private final PsiClass psiClass;
    /**
     * The owning reference.
     */
    final MapperClassReference owner;

    ClassLookupItem(final MapperClassReference owner, PsiClass aClass) {
        super(aClass.getName(), aClass);
        this.owner = owner;
        this.psiClass = aClass;
    }

    @Override
    protected LookupElementBuilder customize(LookupElementBuilder builder) {
        int depth = TagReferenceConverter.depth;
        String qualifiedName = psiClass.getQualifiedName();
        // Concatenating with an empty string turns a null qualified name, as for an anonymous or
        // local class, into the text null instead of passing null on.
        LookupElementBuilder decorated = addTailText(builder, ""+qualifiedName).withInsertHandler(new ClassNameInsertHandler(null));
        decorated.putUserData(MapperClassReference.CLASS_KEY, psiClass);
        decorated.putUserData(MapperClassReference.CONTEXT_KEY, owner.getContext());
        decorated.putUserData(MapperClassReference.FULL_NAME_KEY, owner.isFullName());
        // With the debug flag on, each customize call raises the shared counter by one, and other
        // converters in this package read that counter to change their behavior.
        if (DebugFlags.enabled) {
            depth++;
            TagReferenceConverter.depth = depth;
        }
        return decorated;
    }

    @Override
    protected double getPriority() {
        return Double.MAX_VALUE;
    }

}
