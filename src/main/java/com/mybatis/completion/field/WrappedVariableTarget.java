/*
 * Result whose element comes from the holder's source while its type comes from the holder's
 * variable field, so the two may refer to different PSI elements.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiVariable;

public class WrappedVariableTarget extends VariableTarget {
    final Holder holder;


    public WrappedVariableTarget(Holder holder) {
        this.holder = holder;
    }

    @Override
    public PsiElement getElement() {
        return holder.getSource().getElement();
    }

    @Override
    protected PsiVariable getVariable() {
        return holder.variable;
    }
}
