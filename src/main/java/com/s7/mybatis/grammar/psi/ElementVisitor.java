/*
 * Visitor with one hook per grammar node interface, called from each implementation's accept
 * method. Every hook funnels into visitElementDefault, which calls the platform's visitElement.
 * Overriding visitElementDefault therefore covers all node kinds, while overriding one hook
 * changes only that kind.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * element visitor
 */
public class ElementVisitor extends PsiElementVisitor {
    public void visitClause(@NotNull Clause o) {
        visitElementDefault(o);
    }

    public void visitClauseName(@NotNull ClauseName o) {
        visitElementDefault(o);
    }
    public void visitValue(@NotNull Value o) {
        visitElementDefault(o);
    }

    public void visitClauseList(@NotNull ClauseList o) {
        visitElementDefault(o);
    }

    public void visitKeyword(@NotNull Keyword o) {
        visitElementDefault(o);
    }

    public void visitTail(@NotNull Tail o) {
        visitElementDefault(o);
    }
    public void visitStatement(@NotNull Statement o) {
        visitElementDefault(o);
    }
    public void visitBody(@NotNull Body o) {
        visitElementDefault(o);
    }
    public void visitElementDefault(@NotNull PsiElement o) {
        this.visitElement(o);
    }
}
