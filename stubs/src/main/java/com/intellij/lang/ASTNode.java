// Stand-in for the IDE's API: a node of a parsed syntax tree.
package com.intellij.lang;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

public interface ASTNode {
    IElementType getElementType();

    String getText();

    TextRange getTextRange();

    ASTNode getTreeParent();

    ASTNode[] getChildren(TokenSet filter);

    PsiElement getPsi();
}
