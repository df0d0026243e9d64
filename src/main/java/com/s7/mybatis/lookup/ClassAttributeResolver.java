/*
 * A CachedResolver for a DOM attribute naming a class: its name is the attribute's raw text, its
 * element the attribute's XML value, and its result a ClassAttributeScope built around this
 * resolver.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.mybatis.completion.field.CachedResolver;
import com.mybatis.completion.field.CompletionResult;

class ClassAttributeResolver extends CachedResolver {

    private final GenericAttributeValue<PsiClass> attribute;

    ClassAttributeResolver(GenericAttributeValue<PsiClass> attribute) {
        this.attribute = attribute;
    }

    @Override
    protected String getParamName() {
        return attribute.getStringValue();
    }

    @Override
    protected CompletionResult createResult() {
        return new ClassAttributeScope(this);
    }

    @Override
    protected PsiElement getPsiElement() {
        return attribute.getXmlAttributeValue();
    }

    /**
     * The field is private, so this static accessor is how other classes read a resolver's
     * attribute.
     */
    static GenericAttributeValue<PsiClass> getAttribute(ClassAttributeResolver reference) {
        return reference.attribute;
    }
}
