// Stand-in for the IDE's API: adapts a FlexLexer to the Lexer API.
package com.intellij.lexer;

import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

public class FlexAdapter extends Lexer {
    private final FlexLexer flex;
    private int end, tokenStart, tokenEnd;
    private IElementType tokenType;
    private boolean failed;

    public FlexAdapter(FlexLexer flex) { this.flex = flex; }

    @Override
    public void start(CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.end = endOffset;
        flex.reset(buffer, startOffset, endOffset, initialState);
        tokenType = null;
        failed = false;
        tokenEnd = startOffset;
    }

    private void locate() {
        if (tokenType != null) return;
        tokenStart = tokenEnd;
        if (failed) return;
        // Every throwable is caught here and nothing is logged; IntelliJ's adapter logs the
        // failure and rethrows process cancellation.
        try {
            tokenType = flex.advance();
            tokenEnd = flex.getTokenEnd();
        } catch (Throwable e) { // like the IDE: a failing lexer yields one bad-character token to the end
            failed = true;
            tokenType = TokenType.BAD_CHARACTER;
            tokenEnd = end;
        }
    }

    @Override public IElementType getTokenType() { locate(); return tokenType; }
    @Override public int getTokenStart() { locate(); return tokenStart; }
    @Override public int getTokenEnd() { locate(); return tokenEnd; }
    @Override public void advance() { locate(); tokenType = null; }
}
