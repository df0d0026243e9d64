package com.s7.mybatis.lookup;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.types.ClassFilter;
import com.s7.mybatis.types.ResolvedClassTypeInfo;

class ClassAttributeScope implements CompletionResult {

    final ClassAttributeReference source;

    ClassAttributeScope(ClassAttributeReference source) {
        this.source = source;
    }

    @Override
    public PsiElement getElement() {
        return ClassAttributeReference.getAttribute(source).getXmlAttributeValue();
    }

    @Override
    public ClassFilter getTypeInfo() {
        // The cast requires the attribute's value to be a PsiClass. The scope type is that class.
        return new ResolvedClassTypeInfo((PsiClass) ClassAttributeReference.getAttribute(source).getValue());
    }
}
