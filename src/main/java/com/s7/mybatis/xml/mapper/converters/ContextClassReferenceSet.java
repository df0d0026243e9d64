/*
 * Class reference set whose resolve context is the tag type held by its owning
 * TagReferenceConverter. The tag type is read on each call rather than copied at construction.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiElement;
import com.s7.mybatis.xml.converters.ReferenceScopeProvider;
import com.s7.mybatis.xml.index.ElementType;

class ContextClassReferenceSet extends MapperClassReferenceSet {
    final TagReferenceConverter converter;

    ContextClassReferenceSet(TagReferenceConverter converter, String str, PsiElement element, ReferenceScopeProvider scopeProvider, ConverterDescriptor descriptor) {
        super(str, element, scopeProvider, descriptor);
        this.converter = converter;
    }

    @Override
    protected ElementType getResolveContext() {
        // A null tagType makes isResolvable false in the parent set.
        return converter.tagType;
    }
}
