/*
 * Lazily builds one completion result per instance and hands back that same object on every later
 * call.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;

public abstract class CachedResolver {
    protected abstract String getParamName();

    protected abstract CompletionResult createResult();

    protected abstract PsiElement getPsiElement();

    private CompletionResult cachedResult;

    // Creates the result on first access and reuses it afterwards.
    CompletionResult getOrCreateResult() {
        CompletionResult result;
        // A null from createResult is not kept as a cached value, so createResult runs again on
        // the next call.
        if (this.cachedResult == null) {
            result = this.cachedResult = this.createResult();
        } else {
            result = this.cachedResult;
        }
        return result;
    }
}
