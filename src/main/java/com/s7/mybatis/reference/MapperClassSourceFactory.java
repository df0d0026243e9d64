/*
 * Turns a mapper class into the mapper sources whose namespace is its qualified name, by way of
 * ProjectReferenceSource.restrictTo.
 */
package com.s7.mybatis.reference;

import com.intellij.psi.PsiClass;
import com.s7.mybatis.core.reference.EmptyReferenceSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The mapper files bound to one mapper interface.
 */
public final class MapperClassSourceFactory {
    private MapperClassSourceFactory() {
    }

    @NotNull
    public static MapperReferenceSource create(@Nullable PsiClass mapperClass) {
        String name = mapperClass == null ? null : mapperClass.getQualifiedName();
        // A null class, or one without a qualified name such as an anonymous class, gets the empty
        // source.
        return name == null ? EmptyReferenceSource.INSTANCE : ProjectReferenceSource.getInstance(mapperClass.getProject()).restrictTo(name);
    }
}
