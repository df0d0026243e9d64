package com.s7.mybatis.reference;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A mapper element that other elements refer to by an identifier (statement, result map, fragment...).
 */
public interface ReferenceElement {
    @NotNull
    String getIdentifier();

    /** The elements a reference to the identifier resolves to. */
    List<PsiElement> getIdentifyingElements();
}
