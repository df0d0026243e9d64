package com.s7.mybatis.sql;

import com.intellij.psi.PsiElement;

/**
 * An SQL element whose text can be rewritten.
 */
public interface SqlElement extends PsiElement {
    /** Replaces the element's text; returns the element now in the tree. */
    SqlElement updateText(String text);
}
