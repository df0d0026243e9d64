package com.s7.mybatis.xml.reference;

import com.s7.mybatis.completion2.BeanPropertyReference;

/**
 * Decides which property path segments may stay unresolved without an error.
 */
public final class SoftReferenceResolver {
    private SoftReferenceResolver() {
    }

    /**
     * OGNL static accesses are no bean properties, and an empty segment is still being typed.
     */
    public static boolean isSoft(BeanPropertyReference reference) {
        return reference.isStatic() || reference.getName().isEmpty();
    }
}
