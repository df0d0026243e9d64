/*
 * PSI implementation of a clause. accept routes an ElementVisitor to visitClause while the shared
 * sequence is zero; other visitors, or a non-zero sequence, take the base accept. The name comes
 * from a not-null child lookup and the value from a nullable one.
 */
package com.s7.mybatis.grammar.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.s7.mybatis.grammar.psi.BaseElement;
import com.s7.mybatis.grammar.psi.Clause;
import com.s7.mybatis.grammar.psi.ClauseName;
import com.s7.mybatis.grammar.psi.ElementVisitor;
import com.s7.mybatis.grammar.psi.Value;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * clause
 */
public class ClauseImpl extends BaseElement implements Clause {
    public ClauseImpl(ASTNode node) {
        super(node);
    }

    public void acceptVisitor(@NotNull ElementVisitor visitor) {
        visitor.visitClause(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The static sequence is read through BodyImpl. Any non-zero value bypasses visitClause,
        // even for an ElementVisitor.
        int sequence = BodyImpl.sequence;
        if (sequence == 0 && visitor instanceof ElementVisitor) {
            acceptVisitor((ElementVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public ClauseName getName() {
        return findNotNullChildByClass(ClauseName.class);
    }

    @Nullable
    @Override
    public Value getValue() {
        return findChildByClass(Value.class);
    }
}
