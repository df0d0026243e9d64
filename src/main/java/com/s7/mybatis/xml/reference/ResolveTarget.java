/*
 * Describes one candidate for reference resolution: a label, context-dependent display text and
 * navigation element, a raw value, and a name mapper that defaults to identity.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface ResolveTarget {

    String getLabel();

    @Nullable String getDisplayText( @Nullable PsiClass context );

    @Nullable PsiElement getNavigationTarget( @Nullable PsiClass context );

    @Nullable String getValue();

    default NameMapper getConverter() {
        return NameMapper.IDENTITY;
    }
}
