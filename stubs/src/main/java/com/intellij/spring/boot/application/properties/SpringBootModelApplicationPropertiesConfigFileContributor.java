// Stand-in for the IDE's API (Spring Boot): finds application*.properties files.
package com.intellij.spring.boot.application.properties;

import com.intellij.spring.boot.model.SpringBootModelConfigFileContributor;

public class SpringBootModelApplicationPropertiesConfigFileContributor extends SpringBootModelConfigFileContributor {
    public SpringBootModelApplicationPropertiesConfigFileContributor() { super("properties"); }
}
