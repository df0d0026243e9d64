/*
 * Parameter target whose type info is always described as non-nullable, overriding the
 * VariableTarget default of true.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiParameter;

class NonNullParameterTarget extends ParameterTarget {
    NonNullParameterTarget(PsiParameter parameter) {
        super(parameter);
    }

    @Override
    protected boolean isNullable() {
        return false;
    }
}
