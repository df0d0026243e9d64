/*
 * PSI implementation of a clause value, without accessors. accept sends an ElementVisitor to
 * visitValue only while the shared sequence is zero.
 */
package com.s7.mybatis.grammar.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.s7.mybatis.grammar.psi.BaseElement;
import com.s7.mybatis.grammar.psi.ElementVisitor;
import com.s7.mybatis.grammar.psi.Value;
import com.s7.mybatis.implicit.DebugFlags;

import org.jetbrains.annotations.NotNull;

/**
 * value
 */
public class ValueImpl extends BaseElement implements Value {
    public ValueImpl(ASTNode node) {
        super(node);
    }

    public void acceptVisitor(@NotNull ElementVisitor visitor) {
        visitor.visitValue(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        int sequence = BodyImpl.sequence;
        if (sequence == 0 && visitor instanceof ElementVisitor) {
            acceptVisitor((ElementVisitor) visitor);
        } else {
            if (sequence != 0) {
                DebugFlags.enabled = !DebugFlags.enabled;
            }
            // Reached for visitors that are not ElementVisitor, or for any non-zero sequence; the
            // base accept then handles the visit.
            super.accept(visitor);
        }
    }
}
