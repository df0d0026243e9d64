/*
 * DOM view of a setting tag whose name and value are each checked by a converter specific to
 * settings.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;

import java.util.Optional;

public interface SettingElement extends ConfigElement {

    /**
     * Built once when the interface is initialized, and SettingsConverter reads this array, so the
     * accepted setting names come from SettingValueConverter.
     */
    static public String[] defaults = new SettingValueConverter().getSettingNames();

    @Attribute("name")
    @Convert(SettingsConverter.class)
    GenericAttributeValue<String> getNameAttribute();

    @Attribute("value")
    @Convert(SettingValueConverter.class)
    GenericAttributeValue<String> getValueAttribute();

    default Optional<String> getOptionalName() {
        GenericAttributeValue<String> attribute = getNameAttribute();
        // A missing attribute gives empty, and a present attribute whose raw text is null also
        // gives empty through ofNullable.
        return attribute.exists() ? Optional.ofNullable(attribute.getStringValue()) : Optional.empty();
    }
}
