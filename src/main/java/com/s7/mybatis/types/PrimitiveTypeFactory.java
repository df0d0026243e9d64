/*
 * Describes a primitive type as a PrimitiveTypeInfo; the resolveClass flag has no effect, because
 * a primitive has no class to resolve.
 */
package com.s7.mybatis.types;

import com.intellij.psi.PsiPrimitiveType;

public class PrimitiveTypeFactory implements TypeInfoFactory {

    private final PsiPrimitiveType primitiveType;

    PrimitiveTypeFactory(PsiPrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    public TypeInfo describe(boolean resolveClass) {
        return new PrimitiveTypeInfo(primitiveType);
    }
}
