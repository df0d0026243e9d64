/*
 * Exposes a class-valued XML attribute as a completion result. Its element is the attribute's
 * value node, and its type info is built from the class the attribute resolves to. Both are
 * fetched again from the resolver on each call.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.types.TypeInfo;
import com.s7.mybatis.types.ResolvedClassTypeInfo;

class ClassAttributeScope implements CompletionResult {

    final ClassAttributeResolver source;

    ClassAttributeScope(ClassAttributeResolver source) {
        this.source = source;
    }

    @Override
    public PsiElement getElement() {
        return ClassAttributeResolver.getAttribute(source).getXmlAttributeValue();
    }

    @Override
    public TypeInfo getTypeInfo() {
        // The attribute's value must be a PsiClass. The scope type is that class.
        return new ResolvedClassTypeInfo(ClassAttributeResolver.getAttribute(source).getValue());
    }
}
