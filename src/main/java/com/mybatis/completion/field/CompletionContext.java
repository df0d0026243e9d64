package com.mybatis.completion.field;

import com.intellij.psi.PsiParameter;

/**
 * The resolution mode: which parameter names count.
 */
public interface CompletionContext {
    boolean isJava8OrLater(PsiParameter param);

    boolean isJava8Only();

    boolean isPreJava8();
}
