// Stand-in for the IDE's API: a leaf token of Java source (identifier, literal, or one symbol).
package com.intellij.psi.impl.java;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiIdentifier;
import com.intellij.psi.impl.PsiElementBase;

public class JavaToken extends PsiElementBase implements PsiIdentifier {
    private final PsiElement parent;
    private final TextRange range;

    JavaToken(PsiElement parent, TextRange range) {
        this.parent = parent;
        this.range = range;
    }

    @Override
    public PsiElement getParent() { return parent; }

    @Override
    public TextRange getTextRange() { return range; }

    @Override
    public PsiElement findElementAt(int offset) { return this; }

    /**
     * Tokens are equal when their parent and range match, so separately made tokens compare equal,
     * whereas the IDE's PSI compares tokens by identity.
     */
    @Override
    public boolean equals(Object o) { return o instanceof JavaToken t && t.parent.equals(parent) && t.range.equals(range); }

    @Override
    public int hashCode() { return range.hashCode(); }
}
