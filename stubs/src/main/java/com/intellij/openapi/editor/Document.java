// Stand-in for the IDE's API: an editable text.
package com.intellij.openapi.editor;

public class Document {
    private final StringBuilder text;

    public Document(CharSequence text) { this.text = new StringBuilder(text); }

    public String getText() { return text.toString(); }

    public CharSequence getCharsSequence() { return text; }

    public int getTextLength() { return text.length(); }

    public void setText(CharSequence newText) { text.replace(0, text.length(), newText.toString()); }

    public void insertString(int offset, CharSequence s) { text.insert(offset, s); }

    public void deleteString(int start, int end) { text.delete(start, end); }

    public void replaceString(int start, int end, CharSequence s) { text.replace(start, end, s.toString()); }
}
