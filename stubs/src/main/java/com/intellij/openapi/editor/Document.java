// Stand-in for the IDE's API: an editable text.
package com.intellij.openapi.editor;

public class Document {
    private final StringBuilder text;

    public Document(CharSequence text) { this.text = new StringBuilder(text); }

    public String getText() { return text.toString(); }

    public void replaceString(int start, int end, CharSequence s) { text.replace(start, end, s.toString()); }
}
