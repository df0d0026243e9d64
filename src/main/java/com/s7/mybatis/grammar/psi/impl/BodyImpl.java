/*
 * A PSI node for a body element of the grammar's tree that dispatches visitors: the plug-in's own
 * ElementVisitor gets visitBody, and any other visitor falls back to the base element's accept.
 */
package com.s7.mybatis.grammar.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.s7.mybatis.grammar.psi.BaseElement;
import com.s7.mybatis.grammar.psi.Body;
import com.s7.mybatis.grammar.psi.ElementVisitor;

import org.jetbrains.annotations.NotNull;

public class BodyImpl extends BaseElement implements Body {

    public BodyImpl(final ASTNode node) {
        super(node);
    }

    public void acceptVisitor(@NotNull final ElementVisitor visitor) {
        visitor.visitBody(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // Checked at run time because accept receives any PsiElementVisitor, and the cast below
        // relies on it.
        if (visitor instanceof ElementVisitor) {
            this.acceptVisitor((ElementVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }
}
