package com.s7.mybatis.grammar.psi;

import com.intellij.psi.tree.IElementType;
import com.mybatis.syntax.LexerState;

import org.jetbrains.annotations.NotNull;

/**
 * Element type just for grammar
 */
public class ElementType2 extends IElementType {
    ElementType2(@NotNull String debugName) {
        super(debugName, LexerState.LANGUAGE);
    }
}
