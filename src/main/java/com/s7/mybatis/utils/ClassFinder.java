/*
 * Looks up a class by qualified name across the project and its libraries, returning null for a
 * null name or no match.
 */
package com.s7.mybatis.utils;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;

import org.jetbrains.annotations.Nullable;

public class ClassFinder {
    @Nullable
    public static PsiClass findClass(Project project, @Nullable String qualifiedName) {
        return qualifiedName == null ? null : JavaPsiFacade.getInstance(project).findClass(qualifiedName, GlobalSearchScope.allScope(project));
    }
}
