/*
 * PSI implementation of a clause list. An ElementVisitor reaches visitClauseList only while the
 * shared sequence is zero; otherwise the base accept runs. getClauses gathers the direct Clause
 * children, so deeper clauses are not included.
 */
package com.s7.mybatis.grammar.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;
import com.s7.mybatis.grammar.psi.BaseElement;
import com.s7.mybatis.grammar.psi.Clause;
import com.s7.mybatis.grammar.psi.ClauseList;
import com.s7.mybatis.grammar.psi.ElementVisitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * clause list
 */
public class ClauseListImpl extends BaseElement implements ClauseList {
    public ClauseListImpl(ASTNode node) {
        super(node);
    }

    public void acceptVisitor(@NotNull ElementVisitor visitor) {
        visitor.visitClauseList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        int sequence = BodyImpl.sequence;
        if (sequence == 0 && visitor instanceof ElementVisitor) {
            acceptVisitor((ElementVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<Clause> getClauses() {
        // Returns an empty list rather than null when there is no clause child.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, Clause.class);
    }
}
