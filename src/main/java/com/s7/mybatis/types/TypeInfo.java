package com.s7.mybatis.types;

import com.intellij.psi.PsiClass;

import java.util.Optional;

/**
 * Describes a type as far as names go: the class whose members it offers.
 */
public interface TypeInfo {

    /**
     * No class.
     */
    TypeInfo DEFAULT = new UnboundTypeInfo();

    Optional<PsiClass> resolveClass();

    default Optional<PsiClass> getGenericParameter(int index) {
        return Optional.empty();
    }

    default boolean isPrimitive() {
        return false;
    }

    default boolean isUnbound() {
        return false;
    }
}
