/*
 * Element type for composite nodes. It only passes its debug name to ParameterElementType and adds
 * nothing.
 */
package com.s7.mybatis.grammar.psi;

import org.jetbrains.annotations.NotNull;

/**
 * element type mapping to composite
 */
public class CompositeElementType extends ParameterElementType {
    public CompositeElementType(@NotNull String debugName) {
        super(debugName);
    }
}
