package com.s7.mybatis.xml.mapper.d;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.DomElement;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Optional;
import java.util.function.Function;

/**
 * Names the function that finds the {@link PsiClass} for the annotated attribute's {@link DomElement}.
 * Defaults to {@link ElementClassResolver}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ResolvedBy {
    // The provider creates one instance of this class by reflection and reuses it for every
    // attribute naming the same class, so keep it stateless.
    Class<? extends Function<DomElement, Optional<PsiClass>>> value() default ElementClassResolver.class;
}
