package com.s7.mybatis.xml.references;

import com.intellij.psi.PsiReference;

/**
 * A reference whose failure to resolve is not an error.
 */
public interface SoftPsiReference extends PsiReference {
    @Override
    default boolean isSoft() {
        return true;
    }
}
