// Stand-in for the IDE's API: the language of .properties files.
package com.intellij.lang.properties;

import com.intellij.lang.Language;

public class PropertiesLanguage extends Language {
    public static final PropertiesLanguage INSTANCE = new PropertiesLanguage();

    private PropertiesLanguage() { super("Properties"); }
}
