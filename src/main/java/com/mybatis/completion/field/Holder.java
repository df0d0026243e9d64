package com.mybatis.completion.field;

import com.intellij.psi.PsiVariable;

/**
 * A variable together with the result it was found through.
 */
public class Holder {
    final PsiVariable variable;
    private final CompletionResult source;

    public Holder(PsiVariable variable, CompletionResult source) {
        this.variable = variable;
        this.source = source;
    }

    CompletionResult getSource() {
        return source;
    }
}
