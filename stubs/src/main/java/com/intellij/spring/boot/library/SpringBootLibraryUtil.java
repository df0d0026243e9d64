// Stand-in for the IDE's API (Spring Boot): whether a project uses Spring Boot; here, whether it has application configuration files.
package com.intellij.spring.boot.library;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.project.Project;
import com.intellij.spring.boot.model.SpringBootModelConfigFileContributor;

public class SpringBootLibraryUtil {
    public static boolean hasSpringBootLibrary(Project project) {
        Module module = ModuleManager.getInstance(project).getModules()[0];
        return SpringBootModelConfigFileContributor.EP_NAME.getExtensionList().stream()
                .anyMatch(c -> !c.getConfigurationFiles(module, true).isEmpty());
    }
}
