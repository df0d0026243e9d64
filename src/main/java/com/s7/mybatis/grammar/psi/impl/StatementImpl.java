/*
 * PSI implementation of a statement. Its three accessors each return the first direct child of the
 * requested interface type, or null. accept follows the same rule as the other elements, calling
 * visitStatement for an ElementVisitor only while the shared sequence is zero.
 */
package com.s7.mybatis.grammar.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.s7.mybatis.grammar.psi.Body;
import com.s7.mybatis.grammar.psi.BaseElement;
import com.s7.mybatis.grammar.psi.ClauseList;
import com.s7.mybatis.grammar.psi.ElementVisitor;
import com.s7.mybatis.grammar.psi.Statement;
import com.s7.mybatis.grammar.psi.Tail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * statement impl
 */
public class StatementImpl extends BaseElement implements Statement {
    public StatementImpl(ASTNode node) {
        super(node);
    }

    public void acceptVisitor(@NotNull ElementVisitor visitor) {
        visitor.visitStatement(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Local copy, so the check and the branch see one value. For example, sequence 1 sends
        // even an ElementVisitor to super.accept.
        int sequence = BodyImpl.sequence;
        if (sequence == 0 && visitor instanceof ElementVisitor) {
            acceptVisitor((ElementVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Nullable
    @Override
    public ClauseList getClauseList() {
        return findChildByClass(ClauseList.class);
    }

    @Nullable
    @Override
    public Body getBody() {
        return findChildByClass(Body.class);
    }

    @Nullable
    @Override
    public Tail getTail() {
        return findChildByClass(Tail.class);
    }
}
