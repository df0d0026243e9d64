// Stand-in for the IDE's API: the project's modules (one: the whole folder).
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;

public class ModuleManager {
    private final Module[] modules;

    private ModuleManager(Project project) { modules = new Module[]{new Module(project)}; }

    public static ModuleManager getInstance(Project project) {
        return project.getService(ModuleManager.class, ModuleManager::new);
    }

    public Module[] getModules() { return modules; }
}
