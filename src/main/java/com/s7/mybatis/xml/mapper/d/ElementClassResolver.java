/*
 * Default resolver for @ResolvedBy. It finds a DOM element's class by delegating to
 * TypedElement.findEnclosingClass and returns that optional unchanged.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.xml.mapper.elements.TypedElement;

import java.util.Optional;
import java.util.function.Function;

class ElementClassResolver implements Function<DomElement, Optional<PsiClass>> {

    @Override
    public Optional<PsiClass> apply(DomElement domElement) {
        return TypedElement.findEnclosingClass(domElement);
    }
}
