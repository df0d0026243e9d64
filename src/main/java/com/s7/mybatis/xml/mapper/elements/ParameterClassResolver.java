/*
 * Finds the parameter class of the insert statement enclosing a DOM element: an explicit
 * parameterType first, else the first class MethodClassFinder yields from the insert's mapper
 * methods.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.DomElement;
import com.s7.mybatis.implicit.MethodClassFinder;

import java.util.Optional;
import java.util.function.Function;

public class ParameterClassResolver implements Function<DomElement, Optional<PsiClass>> {
    /**
     * Shared instance; apply reads no fields, so one instance can serve every caller.
     */
    static final ParameterClassResolver INSTANCE = new ParameterClassResolver();

    @Override
    public Optional<PsiClass> apply(DomElement element) {
        // With strict set to false an InsertElement passed in resolves to itself; an element
        // outside any insert gives an empty result.
        InsertElement insertElement = element.getParentOfType(InsertElement.class, false);
        if (insertElement == null) {
            return Optional.empty();
        }
        PsiClass parameterClass = insertElement.getParameterType().getValue();
        if (parameterClass != null) {
            return Optional.of(parameterClass);
        }
        // no explicit parameterType: derive it from the mapper method
        return new MethodClassFinder(insertElement.getMethods()).findFirstClass();
    }
}
