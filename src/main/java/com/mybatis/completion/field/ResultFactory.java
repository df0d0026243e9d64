package com.mybatis.completion.field;

import com.intellij.psi.PsiClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultFactory {
    private ResultFactory() {
    }

    /**
     * The member scope of a class (its fields); EMPTY for no class.
     */
    @NotNull
    public static Completion fromClass(@Nullable PsiClass psiClass) {
        return psiClass == null ? Completion.EMPTY : new FieldCompletions(psiClass);
    }
}
