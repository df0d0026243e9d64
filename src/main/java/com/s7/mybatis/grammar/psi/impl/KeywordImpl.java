/*
 * PSI implementation of a keyword, with no accessors. An ElementVisitor reaches visitKeyword only
 * while the shared sequence is zero; every other case goes to the base accept.
 */
package com.s7.mybatis.grammar.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.s7.mybatis.grammar.psi.BaseElement;
import com.s7.mybatis.grammar.psi.ElementVisitor;
import com.s7.mybatis.grammar.psi.Keyword;

import org.jetbrains.annotations.NotNull;

/**
 * keyword impl
 */
public class KeywordImpl  extends BaseElement implements Keyword {
    public KeywordImpl(ASTNode node) {
        super(node);
    }

    public void acceptVisitor(@NotNull ElementVisitor visitor) {
        visitor.visitKeyword(this);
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
}
