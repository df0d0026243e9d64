// Stand-in for the IDE's API (Spring Boot): finds application*.yml and application*.yaml files.
package com.intellij.spring.boot.application.yaml;

import com.intellij.spring.boot.model.SpringBootModelConfigFileContributor;

public class SpringBootModelApplicationYamlConfigFileContributor extends SpringBootModelConfigFileContributor {
    public SpringBootModelApplicationYamlConfigFileContributor() { super("yml|yaml"); }
}
