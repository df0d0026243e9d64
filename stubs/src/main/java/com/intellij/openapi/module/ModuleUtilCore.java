// Stand-in for the IDE's API: finds the module of a PSI element or file.
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;

public final class ModuleUtilCore {
    private ModuleUtilCore() {}

    public static Module findModuleForPsiElement(PsiElement element) {
        Project p = element == null ? null : element.getProject();
        return p == null ? null : ModuleManager.getInstance(p).getModules()[0];
    }
}
