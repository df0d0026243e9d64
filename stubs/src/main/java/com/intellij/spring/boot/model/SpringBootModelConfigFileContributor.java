// Stand-in for the IDE's API (Spring Boot): finds a module's application configuration files.
package com.intellij.spring.boot.model;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.spring.boot.application.properties.SpringBootModelApplicationPropertiesConfigFileContributor;
import com.intellij.spring.boot.application.yaml.SpringBootModelApplicationYamlConfigFileContributor;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SpringBootModelConfigFileContributor {
    public static final ExtensionPointName<SpringBootModelConfigFileContributor> EP_NAME =
            ExtensionPointName.create("com.intellij.spring.boot.modelConfigFileContributor");

    static {
        // The contributors register themselves when this class loads. In the IDE, the plugin
        // descriptor registers them.
        ExtensionPointName.register(EP_NAME.getName(), new SpringBootModelApplicationPropertiesConfigFileContributor());
        ExtensionPointName.register(EP_NAME.getName(), new SpringBootModelApplicationYamlConfigFileContributor());
    }

    private final Pattern fileNames;

    /** @param extensions the file extensions, as a regular expression */
    protected SpringBootModelConfigFileContributor(String extensions) {
        fileNames = Pattern.compile("application(-[\\w.-]+)?\\.(" + extensions + ")");
    }

    /** The project's application[-profile].EXT files, those under the project's src/test only with includeTestScope. */
    public List<VirtualFile> getConfigurationFiles(Module module, boolean includeTestScope) {
        Path base = module.getProject().getBaseDir().toNioPath();
        return module.getProject().getAllFiles().stream()
                .filter(f -> fileNames.matcher(f.getName()).matches() && (includeTestScope || !base.relativize(f.toNioPath()).startsWith("src/test")))
                .toList();
    }
}
