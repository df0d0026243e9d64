/*
 * Streams the methods of one class, with the class and the strict flag fixed at creation:
 * getMethods when strict, getAllMethods otherwise, dropping methods declared in java.lang.Object.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;

import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * The methods of a class: its own when strict, else with the inherited ones (but not Object's).
 */
public final class MethodCollector {
    private final PsiClass psiClass;
    private final boolean strict;

    private MethodCollector(PsiClass psiClass, boolean strict) {
        this.psiClass = psiClass;
        this.strict = strict;
    }

    public static MethodCollector of(@NotNull PsiClass psiClass, boolean strict) {
        return new MethodCollector(psiClass, strict);
    }

    public Stream<PsiMethod> stream() {
        // A method with no containing class is kept; each call to stream reads the class's methods
        // again.
        return Stream.of(strict ? psiClass.getMethods() : psiClass.getAllMethods()).filter(m -> m.getContainingClass() == null
                || !"java.lang.Object".equals(m.getContainingClass().getQualifiedName()));
    }
}
