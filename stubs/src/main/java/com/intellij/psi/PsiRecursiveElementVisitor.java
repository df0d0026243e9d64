// Stand-in for the IDE's API: a visitor that walks each element's children in turn.
package com.intellij.psi;

public abstract class PsiRecursiveElementVisitor extends PsiElementVisitor {
    @Override
    public void visitElement(PsiElement element) {
        element.acceptChildren(this);
    }
}
