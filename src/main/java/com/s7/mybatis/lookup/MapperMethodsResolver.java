/*
 * Builds a methods completion from the methods that the enclosing statement's method attribute
 * resolves to. It falls back to an empty array when there is no statement or the attribute has no
 * value.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.PsiMethod;
import com.mybatis.completion.field.MethodsCompletion;
import com.s7.mybatis.xml.mapper.elements.StatementElement;

import java.util.List;

import org.jetbrains.annotations.Nullable;

class MapperMethodsResolver extends MethodsCompletion {

    MapperMethodsResolver(@Nullable StatementElement element) {
        super(methodsOf(element));
    }

    private static PsiMethod[] methodsOf(@Nullable StatementElement element) {
        if(element == null) {
            return PsiMethod.EMPTY_ARRAY;
        }

        final List<PsiMethod> methods = element.getMethodAttribute().getValue();

        return methods == null ? PsiMethod.EMPTY_ARRAY : methods.toArray(new PsiMethod[methods.size()]);
    }
}
