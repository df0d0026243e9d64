package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiElement;
import com.s7.mybatis.xml.converters.ReferenceScopeProvider;
import com.s7.mybatis.xml.index.ElementType;

class ContextClassReferenceSet extends MapperClassReferenceSet {
    final TagReferenceConverter context;

    ContextClassReferenceSet(TagReferenceConverter context, String str, PsiElement element, ReferenceScopeProvider scopeProvider, ConverterDescriptor descriptor) {
        super(str, element, scopeProvider, descriptor);
        this.context = context;
    }

    @Override
    protected ElementType getResolveContext() {
        return context.tagType;
    }
}
