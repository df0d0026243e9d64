/*
 * Checks the highlighter's token-to-colour mapping. Both braces share one key, and operators get
 * the operator key. Bad characters use the platform's bad-character key, and a clause token gets
 * no key at all.
 */
package com.mybatis.syntax;

import com.intellij.openapi.editor.HighlighterColors;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.psi.TokenType;
import com.s7.mybatis.grammar.psi.ElementTypes;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

class MyBatisSyntaxHighlighterTest {
    @Test
    void mapsTokensToColourKeys() {
        MyBatisSyntaxHighlighter highlighter = new MyBatisSyntaxHighlighter();
        TextAttributesKey[] braces = highlighter.getTokenHighlights(ElementTypes.LBRACE);
        assertArrayEquals(new TextAttributesKey[]{MyBatisSyntaxHighlighter.braces}, braces);
        // Compared with the left-brace result, so both brace tokens must map to the same key
        // array.
        assertArrayEquals(braces, highlighter.getTokenHighlights(ElementTypes.RBRACE));
        assertArrayEquals(new TextAttributesKey[]{MyBatisSyntaxHighlighter.operator}, highlighter.getTokenHighlights(ElementTypes.OPERATOR));
        assertArrayEquals(new TextAttributesKey[]{HighlighterColors.BAD_CHARACTER}, highlighter.getTokenHighlights(TokenType.BAD_CHARACTER));
        // An empty array, not null, is expected for a token with no colour.
        assertArrayEquals(new TextAttributesKey[0], highlighter.getTokenHighlights(ElementTypes.CLAUSE));
    }
}
