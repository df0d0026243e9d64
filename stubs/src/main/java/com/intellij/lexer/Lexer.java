// Stand-in for the IDE's API: a lexer walking a buffer token by token.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

public abstract class Lexer {
    public abstract void start(CharSequence buffer, int startOffset, int endOffset, int initialState);

    public void start(CharSequence buffer) { start(buffer, 0, buffer.length(), 0); }

    public abstract IElementType getTokenType();

    public abstract int getTokenStart();

    public abstract int getTokenEnd();

    public abstract void advance();
}
