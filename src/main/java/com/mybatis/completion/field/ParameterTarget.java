/*
 * Wraps a method parameter as a completion result. The same parameter is both the navigation
 * element and the variable whose type VariableTarget turns into type info.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiVariable;

public class ParameterTarget extends VariableTarget {
    private final PsiParameter parameter;


    ParameterTarget(PsiParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    protected PsiVariable getVariable() {
        return parameter;
    }

    @Override
    public PsiElement getElement() {
        return parameter;
    }
}
