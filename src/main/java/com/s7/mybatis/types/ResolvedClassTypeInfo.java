/*
 * Type information for a class the caller has already resolved; a null class yields an empty
 * Optional from resolveClass rather than an error.
 */
package com.s7.mybatis.types;

import com.intellij.psi.PsiClass;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public class ResolvedClassTypeInfo implements TypeInfo {

    @Nullable
    private final PsiClass psiClass;

    public ResolvedClassTypeInfo(@Nullable PsiClass psiClass) {
        this.psiClass = psiClass;
    }

    @Override
    public Optional<PsiClass> resolveClass() {
        return Optional.ofNullable(psiClass);
    }
}
