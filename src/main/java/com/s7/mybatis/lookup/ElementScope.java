/*
 * Presents a bind element as a completion result. Its element is the value of the element's name
 * attribute, and its type info is always the default, never derived from the bound expression.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiElement;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.types.TypeInfo;
import com.s7.mybatis.xml.mapper.elements.BindElement;

public class ElementScope implements CompletionResult {

    private final BindElement element;

    ElementScope(BindElement element) {
        this.element = element;
    }

    @Override
    public PsiElement getElement() {
        return element.getName().getXmlAttributeValue();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return TypeInfo.DEFAULT;
    }
}
