/*
 * Completion result with no PSI element and default type info. Its text comes from a constant
 * decoded once when the class loads, and toString returns that text.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;
import com.s7.mybatis.types.TypeInfo;

public class Placeholder implements CompletionResult {

    private static final String text;

    static {
        // XOR-decode the stored text with a repeating 7-value key
        char[] chars = "".toCharArray();
        int[] key = {61, 19, 43, 25, 96, 114, 30};
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key[i % key.length];
        }
        text = new String(chars).intern();
    }

    /**
     * Callers get null here, so any code navigating from a result must handle that case.
     */
    @Override
    public PsiElement getElement() {
        return null;
    }

    @Override
    public TypeInfo getTypeInfo() {
        return TypeInfo.DEFAULT;
    }

    @Override
    public String toString() {
        return text;
    }
}
