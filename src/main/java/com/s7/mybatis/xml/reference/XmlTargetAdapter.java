/*
 * Adapts a type alias DOM element to `ResolveTarget`. Display text is the alias name, navigation
 * goes to the alias attribute's XML value, and the value is the type attribute's text. The label
 * is one constant shared by all instances.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.config.TypeAliasElement;

import org.jetbrains.annotations.Nullable;

class XmlTargetAdapter implements ResolveTarget {
    XmlTargetAdapter(TypeAliasElement element) {
        source = element;
    }

    @Override
    public String getLabel() {
        return displayName;
    }

    @Override
    public @Nullable String getDisplayText(@Nullable PsiClass context) {
        // The context is ignored, so every class sees the same text.
        return source.getAliasName();
    }

    @Override
    public @Nullable PsiElement getNavigationTarget(@Nullable PsiClass context) {
        // Navigates to the attribute's value in the XML rather than the whole tag; this is null
        // when the attribute has no XML value.
        return source.getAliasAttribute().getXmlAttributeValue();
    }

    @Override
    public @Nullable String getValue() {
        GenericAttributeValue value = source.getTypeAttribute();
        // Returns null when the type attribute object is missing, otherwise its raw string text.
        return value != null ? value.getStringValue() : null;
    }

    // the label is stored scrambled: each char is XORed with a repeating key
    private static String unscramble( String scrambled ) {
        char[] chars = scrambled.toCharArray();
        for ( int i = 0; i < chars.length; i++ ) {
            // The index modulo 7 cycles the key, so character 9 uses key entry 2.
            chars[i] = (char) ( chars[i] ^ SCRAMBLE_KEY[i % SCRAMBLE_KEY.length] );
        }
        return new String( chars ).intern();
    }

    private static final int[] SCRAMBLE_KEY = { 84, 21, 103, 26, 80, 125, 70 };

    /**
     * Decoded once at class load and returned by `getLabel` for every adapter.
     */
    private static final String displayName = unscramble( "" );
    /**
     * The alias element that backs all the getters.
     */
    private final TypeAliasElement source;
}
