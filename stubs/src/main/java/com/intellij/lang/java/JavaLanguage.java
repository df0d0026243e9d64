// Stand-in for the IDE's API: the Java language.
package com.intellij.lang.java;

import com.intellij.lang.Language;

public class JavaLanguage extends Language {
    public static final JavaLanguage INSTANCE = new JavaLanguage();

    private JavaLanguage() { super("JAVA"); }
}
