/*
 * Clause node: a required name child and an optional value child, each found among the clause's
 * children.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * clause
 */
public interface Clause extends PsiElement {
    @NotNull
    ClauseName getName();
    @Nullable
    Value getValue();
}
