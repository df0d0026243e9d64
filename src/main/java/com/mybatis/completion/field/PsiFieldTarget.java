/*
 * Result built by FieldCompletions.resolveSource for a matched field. The field is both the
 * navigation target and the type source, and it stays nullable through the VariableTarget default.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiVariable;

public class PsiFieldTarget extends VariableTarget {
    private final PsiField psiField;


    public PsiFieldTarget(PsiField psiField) {
        this.psiField = psiField;

    }
    @Override
    protected PsiVariable getVariable() {
        return psiField;
    }

    @Override
    public PsiElement getElement() {
        return psiField;
    }

}
