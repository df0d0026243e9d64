package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.utils.DomUtils;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public interface TypedElement extends MapperBaseElement {
    @Nullable
    public PsiClass getParameterClass();

    /**
     * Parameter class of the nearest TypedElement strictly above parent; empty if there is none or
     * it has none.
     */
    static Optional<PsiClass> findEnclosingClass(DomElement parent) {
        TypedElement typedElement = parent.getParentOfType(TypedElement.class, false);
        // if the element itself was found, step up to the enclosing one
        if (typedElement != null && DomUtils.isSameElement(typedElement, parent)) {
            typedElement = typedElement.getParentOfType(TypedElement.class, true);
        }

        return Optional.ofNullable(typedElement == null ? null : typedElement.getParameterClass());
    }
}
