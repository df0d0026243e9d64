/*
 * Clause list node exposing its Clause children, as a list that is never null.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * clause list
 */
public interface ClauseList extends PsiElement {
    @NotNull
    List<Clause> getClauses();
}
