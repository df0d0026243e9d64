// Stand-in for the IDE's API: a PSI element wrapping a node of a parsed tree.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.PsiElementBase;

import java.util.Arrays;

public class ASTWrapperPsiElement extends PsiElementBase {
    private final ASTNode node;

    public ASTWrapperPsiElement(ASTNode node) { this.node = node; }

    @Override
    public PsiElement getParent() { return node.getTreeParent() == null ? null : node.getTreeParent().getPsi(); }

    @Override
    public PsiElement[] getChildren() { return Arrays.stream(node.getChildren(null)).map(ASTNode::getPsi).toArray(PsiElement[]::new); }

    @Override
    public TextRange getTextRange() { return node.getTextRange(); }

    @Override
    public String getText() { return node.getText(); }

    protected <T> T findChildByClass(Class<T> type) {
        for (PsiElement c : getChildren()) if (type.isInstance(c)) return type.cast(c);
        return null;
    }

    protected <T> T findNotNullChildByClass(Class<T> type) {
        T child = findChildByClass(type);
        if (child == null) throw new IllegalStateException("no child of " + type.getSimpleName() + " in " + this);
        return child;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + node.getElementType() + ")"; }
}
