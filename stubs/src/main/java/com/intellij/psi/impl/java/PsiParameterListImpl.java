// Stand-in for the IDE's API: the parameter list of a Java method, from '(' to ')'.
package com.intellij.psi.impl.java;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiParameterList;

public class PsiParameterListImpl extends JavaElement implements PsiParameterList {
    final PsiMethodImpl method;

    PsiParameterListImpl(JavaModel model, PsiMethodImpl method) {
        super(model);
        this.method = method;
    }

    @Override
    String key() { return method.key() + "()"; }

    public PsiParameter[] getParameters() { return method.exe().getParameters().stream().map(model::parameter).toArray(PsiParameter[]::new); }

    public int getParametersCount() { return method.exe().getParameters().size(); }

    @Override
    public PsiElement getParent() { return method; }

    @Override
    public PsiElement[] getChildren() { return method.path() == null ? EMPTY_ARRAY : getParameters(); }

    @Override
    public TextRange getTextRange() {
        PsiFile f = method.getContainingFile();
        TextRange name = method.nameRange();
        if (f == null || name == null) return TextRange.EMPTY_RANGE;
        String t = f.getText();
        PsiParameter[] ps = getParameters();
        int open = t.indexOf('(', name.getEndOffset());
        int close = t.indexOf(')', ps.length == 0 ? open : ps[ps.length - 1].getTextRange().getEndOffset());
        return open < 0 || close < 0 ? TextRange.EMPTY_RANGE : new TextRange(open, close + 1);
    }
}
