/*
 * Static converter whose allowed values are the setting names held in SettingElement.defaults.
 */
package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converter.StaticConverter;

public class SettingsConverter extends StaticConverter {
    public SettingsConverter() {
        super(SettingElement.defaults);
    }
}
