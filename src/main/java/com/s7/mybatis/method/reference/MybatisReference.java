package com.s7.mybatis.method.reference;

import com.intellij.psi.PsiReference;

/**
 * Marks the plug-in's own references.
 */
public interface MybatisReference extends PsiReference {
}
