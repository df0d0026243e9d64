// Stand-in for the IDE's API: a literal (say a string) in Java source.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiLiteralExpression;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.resolve.reference.ReferenceProvidersRegistry;
import com.sun.source.tree.LiteralTree;
import com.sun.source.util.TreePath;

public class PsiLiteralExpressionImpl extends JavaTreeElement implements PsiLiteralExpression {
    PsiLiteralExpressionImpl(JavaModel model, PsiElement parent, TreePath path, String key) { super(model, parent, path, key); }

    public Object getValue() { return ((LiteralTree) path.getLeaf()).getValue(); }

    @Override
    public PsiReference[] getReferences() { return ReferenceProvidersRegistry.getReferencesFromProviders(this); }
}
