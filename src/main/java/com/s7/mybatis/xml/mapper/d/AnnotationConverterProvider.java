/*
 * Chooses a converter for an XML attribute from the @ResolvedBy annotation on its getter. The
 * annotation names a resolver class that maps a DomElement to an optional PsiClass. The resolver
 * is built by reflection and wrapped in a FunctionConverter. Converters are cached by resolver
 * class, so attributes naming the same resolver share one converter.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.psi.PsiClass;
import com.intellij.util.ReflectionUtil;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.GenericDomValue;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AnnotationConverterProvider implements ConverterProvider {

    // One converter per resolver class
    private final ConcurrentMap<Class<? extends Function<DomElement, Optional<PsiClass>>>, Converter<?>> converterCache = new ConcurrentHashMap<>();

    @Override
    @Nullable
    public Converter resolveConverter(@NotNull GenericDomValue domElement) {
        // Only attribute values are looked up; tag values and other DOM values get no converter
        // from this provider.
        if (!(domElement instanceof GenericAttributeValue)) {
            return null;
        }

        ResolvedBy annotation = (ResolvedBy) ((GenericAttributeValue) domElement).getAnnotation(ResolvedBy.class);
        if (annotation == null) {
            return null;
        }

        // The concurrent map's computeIfAbsent runs the factory at most once per resolver class,
        // even under concurrent calls, and the cache is never cleared.
        return converterCache.computeIfAbsent(annotation.value(), (resolverClass) -> {
            // The resolver class needs a constructor that ReflectionUtil.newInstance can call with
            // no arguments.
            Function<DomElement, Optional<PsiClass>> resolver = ReflectionUtil.newInstance(annotation.value());

            return new FunctionConverter(resolver);
        });
    }
}
