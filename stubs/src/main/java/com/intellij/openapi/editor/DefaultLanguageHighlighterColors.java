// Stand-in for the IDE's API: the default colour keys shared by languages.
package com.intellij.openapi.editor;

import com.intellij.openapi.editor.colors.TextAttributesKey;

import static com.intellij.openapi.editor.colors.TextAttributesKey.createTextAttributesKey;

public interface DefaultLanguageHighlighterColors {
    TextAttributesKey BRACES = createTextAttributesKey("DEFAULT_BRACES");
    /**
     * No fallback key here, unlike the IDE's INSTANCE_FIELD, which falls back to IDENTIFIER.
     */
    TextAttributesKey INSTANCE_FIELD = createTextAttributesKey("DEFAULT_INSTANCE_FIELD");
    TextAttributesKey COMMA = createTextAttributesKey("DEFAULT_COMMA");
    TextAttributesKey SEMICOLON = createTextAttributesKey("DEFAULT_SEMICOLON");
    TextAttributesKey OPERATION_SIGN = createTextAttributesKey("DEFAULT_OPERATION_SIGN");
    TextAttributesKey MARKUP_ATTRIBUTE = createTextAttributesKey("DEFAULT_ATTRIBUTE");
    TextAttributesKey VALID_STRING_ESCAPE = createTextAttributesKey("DEFAULT_VALID_STRING_ESCAPE");
    TextAttributesKey STRING = createTextAttributesKey("DEFAULT_STRING");
}
