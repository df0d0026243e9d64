package com.s7.mybatis.core.method;

/**
 * Something that offers completion variants.
 */
public interface VariantSource {
    Object[] collectVariants();
}
