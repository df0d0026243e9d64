// Stand-in for the IDE's API: one attribute (name = value, or a bare value) of an annotation.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiAnnotationMemberValue;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiNameValuePair;
import com.sun.source.tree.AssignmentTree;
import com.sun.source.util.TreePath;

public class PsiNameValuePairImpl extends JavaTreeElement implements PsiNameValuePair {
    private PsiAnnotationMemberValue value;

    PsiNameValuePairImpl(JavaModel model, PsiElement parent, TreePath path, String key) { super(model, parent, path, key); }

    /** The attribute name, or null for the bare value of @A("..."). */
    public String getName() { return path.getLeaf() instanceof AssignmentTree a ? a.getVariable().toString() : null; }

    public PsiAnnotationMemberValue getValue() {
        if (value == null) {
            TreePath p = path.getLeaf() instanceof AssignmentTree a ? new TreePath(path, a.getExpression()) : path;
            value = (PsiAnnotationMemberValue) model.value(this, p, key() + "=");
        }
        return value;
    }

    @Override
    public PsiElement[] getChildren() { return new PsiElement[]{getValue()}; }
}
