/*
 * Picks the search scope for class lookups in three steps: the scope from getScope when it is not
 * null, else the element's module with its dependencies and libraries, else the whole project.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReferenceProvider;
import com.intellij.psi.search.GlobalSearchScope;

import org.jetbrains.annotations.NotNull;

public class ReferenceScopeProvider extends JavaClassReferenceProvider {
    public GlobalSearchScope findSearchScope(@NotNull PsiElement element) {
        Project project = element.getProject();

        GlobalSearchScope scope = getScope(project);

        if (scope != null) {
            return scope;
        }

        Module module = ModuleUtilCore.findModuleForPsiElement(element);

        // Passing true includes test sources in the module scope.
        return module != null
                ? module.getModuleWithDependenciesAndLibrariesScope(true)
                : GlobalSearchScope.allScope(project);
    }

}
