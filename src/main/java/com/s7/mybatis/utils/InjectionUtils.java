package com.s7.mybatis.utils;

import com.intellij.lang.injection.InjectedLanguageManager;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public final class InjectionUtils {
    private InjectionUtils() {
    }

    /**
     * The element that hosts the injected code around the given one; null outside injected code.
     */
    @Nullable
    public static PsiElement getHostElement(@Nullable PsiElement element) {
        return element == null ? null : InjectedLanguageManager.getInstance(element.getProject()).getInjectionHost(element);
    }
}
