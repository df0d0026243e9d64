/*
 * Root DOM type of the MyBatis config file. Each getter binds one named child tag, from properties
 * through mappers, to its typed element interface, so the whole element tree is reached from here.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTag;

public interface MyBatisConfig extends ConfigElement {
    @SubTag("properties")
    PropertiesSection getProperties();

    @SubTag("typeAliases")
    TypeAliasesElement getTypeAliases();

    @SubTag("settings")
    SettingsElement getSettings();

    @SubTag("typeHandlers")
    TypeHandlersElement getTypeHandlers();

    @SubTag("objectFactory")
    ObjectFactory getObjectFactory();

    @SubTag("plugins")
    Plugins getPlugins();

    @SubTag("environments")
    Environments getEnvironments();

    @SubTag("databaseIdProvider")
    DatabaseIdProvider getDatabaseIdProvider();

    @SubTag("mappers")
    Mappers getMappers();
}
