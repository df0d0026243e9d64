/*
 * Converts a string that must be a writable property of one class, named by a fully qualified name
 * given at construction; variants come from that class's simple setters, and fromString accepts
 * only those names unless none can be found.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.impl.PsiClassImplUtil;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.PropertyUtil;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.ResolvingConverter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A property name of the named class (one with a setter); anything goes when the class is not found.
 */
public class ClassNameConverter extends ResolvingConverter.StringConverter {
    private final String className;

    public ClassNameConverter(String className) {
        this.className = className;
    }

    @NotNull
    @Override
    public Collection<? extends String> getVariants(ConvertContext context) {
        Project project = context.getFile().getProject();
        // The class is looked up on every call in all project scope, libraries included; nothing
        // is cached between calls.
        PsiClass psiClass = JavaPsiFacade.getInstance(project).findClass(className, GlobalSearchScope.allScope(project));
        // Inherited setters count too; collecting into a set drops names repeated by overrides or
        // overloads.
        return psiClass == null ? Collections.emptySet() : Arrays.stream(PsiClassImplUtil.getAllMethods(psiClass))
                .filter(PropertyUtil::isSimplePropertySetter).map(PropertyUtil::getPropertyName).collect(Collectors.toSet());
    }

    @Nullable
    @Override
    public String fromString(@Nullable String s, ConvertContext context) {
        Collection<? extends String> names = getVariants(context);
        // An unresolved class or one with no setters gives an empty set, so anything passes; with
        // only setName, name passes and title converts to null.
        return names.isEmpty() || names.contains(s) ? s : null;
    }
}
