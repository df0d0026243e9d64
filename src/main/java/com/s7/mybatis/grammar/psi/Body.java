package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

/**
 * body of statement
 */
public interface Body extends PsiElement {
}
