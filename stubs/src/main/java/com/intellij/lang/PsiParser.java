// Stand-in for the IDE's API: a parser building a tree through a PsiBuilder.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public interface PsiParser {
    ASTNode parse(IElementType root, PsiBuilder builder);
}
