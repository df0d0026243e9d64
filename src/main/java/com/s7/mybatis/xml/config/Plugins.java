/*
 * Models the plugins element as a list of interceptor entries.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface Plugins extends ConfigElement {
    @SubTagList("plugin")
    List<Interceptor> getPlugins();
}
