// Stand-in for the IDE's API: the .properties file type.
package com.intellij.lang.properties;

import com.intellij.openapi.fileTypes.LanguageFileType;

public class PropertiesFileType extends LanguageFileType {
    public static final PropertiesFileType INSTANCE = new PropertiesFileType();

    private PropertiesFileType() { super(PropertiesLanguage.INSTANCE); }

    @Override
    public String getName() { return "Properties"; }

    @Override
    public String getDefaultExtension() { return "properties"; }
}
