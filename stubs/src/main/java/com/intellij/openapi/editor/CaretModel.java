// Stand-in for the IDE's API: the caret of an editor.
package com.intellij.openapi.editor;

public class CaretModel {
    private int offset;

    public int getOffset() { return offset; }

    public void moveToOffset(int offset) { this.offset = offset; }
}
