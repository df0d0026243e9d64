// Stand-in for the IDE's API: a module, here the whole project folder.
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.UserDataHolderBase;
import com.intellij.psi.search.GlobalSearchScope;

public class Module extends UserDataHolderBase {
    private final Project project;

    public Module(Project project) { this.project = project; }

    public Project getProject() { return project; }

    public GlobalSearchScope getModuleWithDependenciesAndLibrariesScope(boolean includeTests) {
        return GlobalSearchScope.allScope(project);
    }
}
