package com.mybatis.syntax;

import com.intellij.openapi.editor.DefaultLanguageHighlighterColors;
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
        assertArrayEquals(new TextAttributesKey[]{DefaultLanguageHighlighterColors.BRACES}, highlighter.getTokenHighlights(ElementTypes.RBRACE));
        assertArrayEquals(new TextAttributesKey[]{DefaultLanguageHighlighterColors.OPERATION_SIGN}, highlighter.getTokenHighlights(ElementTypes.OPERATOR));
        assertArrayEquals(new TextAttributesKey[]{HighlighterColors.BAD_CHARACTER}, highlighter.getTokenHighlights(TokenType.BAD_CHARACTER));
        assertArrayEquals(new TextAttributesKey[0], highlighter.getTokenHighlights(ElementTypes.CLAUSE));
    }
}
