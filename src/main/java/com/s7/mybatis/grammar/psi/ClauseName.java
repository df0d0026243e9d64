package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

/**
 * name of clause
 */
public interface ClauseName extends PsiElement {
}
