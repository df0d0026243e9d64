/*
 * Scope provider that returns the scope it was built with for any project passed in. The owning
 * TagReferenceConverter is kept in holder, but getScope does not read it.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.s7.mybatis.xml.converters.ReferenceScopeProvider;

import org.jetbrains.annotations.Nullable;

class FixedScopeProvider extends ReferenceScopeProvider {
    @Nullable
    @Override
    public GlobalSearchScope getScope(Project project) {
        return scope;
    }

    final GlobalSearchScope scope;
    final TagReferenceConverter holder;

    FixedScopeProvider(TagReferenceConverter holder, GlobalSearchScope scope) {
        this.scope = scope;
        this.holder = holder;
    }
}
