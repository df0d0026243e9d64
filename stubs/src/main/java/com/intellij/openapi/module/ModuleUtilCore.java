// Stand-in for the IDE's API: finds the module of a PSI element or file.
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;

public final class ModuleUtilCore {
    private ModuleUtilCore() {}

    public static Module findModuleForPsiElement(PsiElement element) {
        Project p = element == null ? null : element.getProject();
        return p == null ? null : ModuleManager.getInstance(p).getModules()[0];
    }

    public static Module findModuleForFile(VirtualFile file, Project project) {
        return file == null ? null : ModuleManager.getInstance(project).getModules()[0];
    }
}
