/*
 * DOM view of a settings element that lists its nested setting tags.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface SettingsElement extends ConfigElement {

    @SubTagList("setting")
    List<SettingElement> getSettings();
}
