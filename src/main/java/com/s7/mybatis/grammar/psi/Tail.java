/*
 * Statement tail holding an optional keyword child.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * tail of statement
 */
public interface Tail extends PsiElement {
    @Nullable
    Keyword getKeyword();
}
