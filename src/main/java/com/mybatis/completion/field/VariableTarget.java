/*
 * Base for results backed by a variable. Type info is built from the variable's type and the
 * subclass's nullability flag, falling back to TypeInfo.DEFAULT when there is no variable.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiVariable;
import com.s7.mybatis.types.TypeInfo;
import com.s7.mybatis.types.TypeInfoFactory;

public abstract class VariableTarget implements CompletionResult {

    @Override
    public TypeInfo getTypeInfo() {
        PsiVariable variable = getVariable();
        if (variable == null) {
            return TypeInfo.DEFAULT;
        }
        return TypeInfoFactory.create(variable.getType()).describe(isNullable());
    }

    protected boolean isNullable() {
        return true;
    }
    protected abstract PsiVariable getVariable();
}
