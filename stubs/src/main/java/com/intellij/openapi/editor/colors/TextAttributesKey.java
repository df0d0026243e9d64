// Stand-in for the IDE's API: a named colour key, possibly falling back to another key.
package com.intellij.openapi.editor.colors;

public class TextAttributesKey {
    private final String name;

    private TextAttributesKey(String name, TextAttributesKey fallback) {
        this.name = name;
    }

    public static TextAttributesKey createTextAttributesKey(String name) { return new TextAttributesKey(name, null); }

    public static TextAttributesKey createTextAttributesKey(String name, TextAttributesKey fallback) {
        return new TextAttributesKey(name, fallback);
    }

    @Override
    public String toString() { return name; }
}
