/*
 * PSI implementation of a statement tail, whose keyword is its first direct Keyword child or null.
 * An ElementVisitor is sent to visitTail only while the shared sequence is zero. Otherwise, or for
 * any other visitor, the base accept handles it.
 */
package com.s7.mybatis.grammar.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.s7.mybatis.grammar.psi.BaseElement;
import com.s7.mybatis.grammar.psi.ElementVisitor;
import com.s7.mybatis.grammar.psi.Keyword;
import com.s7.mybatis.grammar.psi.Tail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * tail impl of statement
 */
public class TailImpl extends BaseElement implements Tail {
    public TailImpl(ASTNode node) {
        super(node);
    }

    public void acceptVisitor(@NotNull ElementVisitor visitor) {
        visitor.visitTail(this);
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

    @Nullable
    @Override
    public Keyword getKeyword() {
        // Null when the tail has no keyword child.
        return findChildByClass(Keyword.class);
    }
}
