/*
 * Ties grammar element types to the parameter language; only this package can create them.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.psi.tree.IElementType;
import com.mybatis.syntax.ParameterLanguage;

import org.jetbrains.annotations.NotNull;

/**
 * Element type just for grammar
 */
public class ParameterElementType extends IElementType {
    ParameterElementType(@NotNull String debugName) {
        super(debugName, ParameterLanguage.LANGUAGE);
    }
}
