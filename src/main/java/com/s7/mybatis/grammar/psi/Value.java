package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

/**
 * value in clause
 */
public interface Value extends PsiElement {
}
