/*
 * Ties the class-name reference lookup to the search scope of the DOM conversion context. getScope
 * fills the hook that ReferenceScopeProvider.findSearchScope checks first, so this scope takes
 * precedence over the module and project fallbacks.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.xml.ConvertContext;

import org.jetbrains.annotations.Nullable;

class ContextElementReference extends ElementReferenceBase {
    final ClassConverter owner;
    final ConvertContext context;

    ContextElementReference(ClassConverter owner,
                            String value,
                            String baseClassName,
                            PsiElement element,
                            ConvertContext context) {
        super(value, baseClassName, element);
        this.owner = owner;
        this.context = context;
    }

    @Nullable
    @Override
    public GlobalSearchScope getScope(Project project) {
        // If the context gives null here, findSearchScope falls back to the module scope and then
        // the project.
        return context.getSearchScope();
    }
}
