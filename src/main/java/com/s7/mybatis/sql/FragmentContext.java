package com.s7.mybatis.sql;

import com.intellij.psi.PsiElement;
import com.s7.mybatis.xml.mapper.converters.ConverterDescriptor;

import org.jetbrains.annotations.NotNull;

/**
 * An SQL fragment element together with the mapper it belongs to, for the fragment's type and
 * result map references.
 */
public class FragmentContext {
    final PsiElement element;
    final ConverterDescriptor context;

    FragmentContext(@NotNull PsiElement element, @NotNull ConverterDescriptor context) {
        this.element = element;
        this.context = context;
    }
}
