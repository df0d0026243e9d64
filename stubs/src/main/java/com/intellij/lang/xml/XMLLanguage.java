// Stand-in for the IDE's API: the XML language.
package com.intellij.lang.xml;

import com.intellij.lang.Language;

public class XMLLanguage extends Language {
    public static final XMLLanguage INSTANCE = new XMLLanguage();

    private XMLLanguage() { super("XML"); }
}
