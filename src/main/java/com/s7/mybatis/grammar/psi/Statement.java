/*
 * Statement node whose clause list, body and tail are optional children, each null when absent.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

/**
 * statement
 */
public interface Statement extends PsiElement {
    @Nullable
    ClauseList getClauseList();
    @Nullable
    Body getBody();
    @Nullable
    Tail getTail();
}
