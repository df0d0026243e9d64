/*
 * Type information for a type with nothing bound to it: it reports isUnbound and resolves to no
 * class.
 */
package com.s7.mybatis.types;

import com.intellij.psi.PsiClass;

import java.util.Optional;

public class UnboundTypeInfo implements TypeInfo {

    @Override
    public Optional<PsiClass> resolveClass() {
        return Optional.empty();
    }

    @Override
    public boolean isUnbound() {
        return true;
    }
}
