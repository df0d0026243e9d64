package com.s7.mybatis.grammar.psi;

import org.jetbrains.annotations.NotNull;

/**
 * element type mapping to token
 */
public class TokenElementType extends ParameterElementType {
    public TokenElementType(@NotNull String debugName) {
        super(debugName);
    }
}
