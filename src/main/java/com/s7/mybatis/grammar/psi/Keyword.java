package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

/**
 * Keyword
 */
public interface Keyword extends PsiElement {
}
