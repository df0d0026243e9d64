// Stand-in for the IDE's API: any other Java expression (known by its text and type).
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiExpression;
import com.sun.source.util.TreePath;

public class PsiExpressionImpl extends JavaTreeElement implements PsiExpression {
    PsiExpressionImpl(JavaModel model, PsiElement parent, TreePath path, String key) { super(model, parent, path, key); }
}
