package com.s7.mybatis.xml.config;

import com.intellij.util.xml.DomFileDescription;

/**
 * MyBatis config files: those whose root tag is configuration.
 */
public class ConfigFileDescription extends DomFileDescription<MyBatisConfig> {
    public ConfigFileDescription() {
        super(MyBatisConfig.class, "configuration");
    }
}
