/*
 * Type information for a primitive type: it reports itself primitive and never resolves to a
 * class, so callers read its name, such as int, through canonicalText.
 */
package com.s7.mybatis.types;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiPrimitiveType;

import java.util.Optional;

public class PrimitiveTypeInfo implements TypeInfo {

    private final PsiPrimitiveType primitiveType;

    PrimitiveTypeInfo(PsiPrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override
    public Optional<PsiClass> resolveClass() {
        return Optional.empty();
    }

    @Override
    public boolean isPrimitive() {
        return true;
    }

    public String canonicalText() {
        // false asks for the text without type annotations.
        return primitiveType.getCanonicalText(false);
    }
}
