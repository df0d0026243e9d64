package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlAttributeValue;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.types.TypeInfo;
import com.s7.mybatis.types.ResolvedClassTypeInfo;
import com.s7.mybatis.xml.mapper.elements.ForeachElement;

/**
 * The item of a foreach: declared by its item attribute, typed as an element of its collection.
 */
class ForeachItemTarget implements CompletionResult {

    private final ForeachElement element;

    ForeachItemTarget(ForeachElement element) {
        this.element = element;
    }

    @Override
    public PsiElement getElement() {
        return element.getItem().getXmlAttributeValue();
    }

    @Override
    public TypeInfo getTypeInfo() {
        final XmlAttributeValue value = element.getCollection().getXmlAttributeValue();
        final PsiReference[] references = value == null ? PsiReference.EMPTY_ARRAY : value.getReferences();
        if (references.length == 0 || !(references[references.length - 1] instanceof BeanPropertyReference)) {
            return TypeInfo.DEFAULT;
        }
        // An array already describes its component; a generic collection gives its first type argument.
        final TypeInfo collection = ((BeanPropertyReference) references[references.length - 1]).resolveTarget().getTypeInfo();
        return collection.getGenericParameter(0).<TypeInfo>map(ResolvedClassTypeInfo::new).orElse(collection);
    }
}
