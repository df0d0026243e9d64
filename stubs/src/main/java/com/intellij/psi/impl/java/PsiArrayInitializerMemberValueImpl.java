// Stand-in for the IDE's API: an annotation value written as {a, b}.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiAnnotationMemberValue;
import com.intellij.psi.PsiArrayInitializerMemberValue;
import com.intellij.psi.PsiElement;
import com.sun.source.tree.ExpressionTree;
import com.sun.source.tree.NewArrayTree;
import com.sun.source.util.TreePath;

import java.util.List;

public class PsiArrayInitializerMemberValueImpl extends JavaTreeElement implements PsiArrayInitializerMemberValue {
    private PsiAnnotationMemberValue[] initializers;

    PsiArrayInitializerMemberValueImpl(JavaModel model, PsiElement parent, TreePath path, String key) { super(model, parent, path, key); }

    public PsiAnnotationMemberValue[] getInitializers() {
        if (initializers == null) {
            List<? extends ExpressionTree> in = ((NewArrayTree) path.getLeaf()).getInitializers();
            initializers = new PsiAnnotationMemberValue[in == null ? 0 : in.size()];
            for (int i = 0; i < initializers.length; i++) initializers[i] = (PsiAnnotationMemberValue) model.value(this, new TreePath(path, in.get(i)), key() + "[" + i);
        }
        return initializers;
    }

    @Override
    public PsiElement[] getChildren() { return getInitializers(); }
}
