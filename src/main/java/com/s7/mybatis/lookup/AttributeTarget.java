package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlAttributeValue;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.types.ClassFilter;
import com.s7.mybatis.types.ResolvedClassTypeInfo;
import com.s7.mybatis.xml.mapper.elements.ForeachElement;

/**
 * The item of a foreach: declared by its item attribute, typed as an element of its collection.
 */
class AttributeTarget implements CompletionResult {

    private final ForeachElement element;

    AttributeTarget(ForeachElement element) {
        this.element = element;
    }

    @Override
    public PsiElement getElement() {
        return element.getItem().getXmlAttributeValue();
    }

    @Override
    public ClassFilter getTypeInfo() {
        final XmlAttributeValue value = element.getCollection().getXmlAttributeValue();
        final PsiReference[] references = value == null ? PsiReference.EMPTY_ARRAY : value.getReferences();
        if (references.length == 0 || !(references[references.length - 1] instanceof BeanPropertyReference)) {
            return ClassFilter.DEFAULT;
        }
        // An array already describes its component; a generic collection gives its first type argument.
        final ClassFilter collection = ((BeanPropertyReference) references[references.length - 1]).resolveTarget().getTypeInfo();
        return collection.getGenericParameter(0).<ClassFilter>map(ResolvedClassTypeInfo::new).orElse(collection);
    }
}
