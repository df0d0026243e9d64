// Stand-in for the IDE's API: the token stream and marker API a parser builds its tree with.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public interface PsiBuilder {
    IElementType getTokenType();

    String getTokenText();

    int getCurrentOffset();

    int rawTokenIndex();

    void advanceLexer();

    boolean eof();

    Marker mark();

    void error(String message);

    ASTNode getTreeBuilt();

    interface Marker {
        void done(IElementType type);

        void drop();

        void rollbackTo();

        void error(String message);
    }
}
