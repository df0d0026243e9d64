package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.utils.MapperDomUtils;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public interface TypedElement extends MapperBaseElement {
    @Nullable
    public PsiClass getTypeClass();

    /** The attribute naming this element's type, if it has one. */
    @Nullable
    default GenericAttributeValue<PsiClass> getTypeAttribute() {
        return null;
    }

    /**
     * Parameter class of the nearest TypedElement strictly above element; empty if there is none or
     * it has none.
     */
    static Optional<PsiClass> findEnclosingClass(DomElement element) {
        TypedElement typedElement = element.getParentOfType(TypedElement.class, false);
        // if the element itself was found, step up to the enclosing one
        if (typedElement != null && MapperDomUtils.isSameElement(typedElement, element)) {
            typedElement = typedElement.getParentOfType(TypedElement.class, true);
        }

        return Optional.ofNullable(typedElement == null ? null : typedElement.getTypeClass());
    }
}
