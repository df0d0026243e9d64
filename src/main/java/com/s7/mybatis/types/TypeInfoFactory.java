package com.s7.mybatis.types;

import com.intellij.psi.PsiArrayType;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiPrimitiveType;
import com.intellij.psi.PsiType;

public interface TypeInfoFactory {

    static TypeInfoFactory create(PsiType type) {
        // Arrays are checked first, so varargs types also take this branch; null and other types
        // fall through to UnknownTypeFactory.
        if (type instanceof PsiArrayType) {
            return new ArrayTypeFactory((PsiArrayType) type);
        } else if (type instanceof PsiClassType) {
            return new ClassTypeFactory((PsiClassType) type);
        } else if (type instanceof PsiPrimitiveType) {
            return new PrimitiveTypeFactory((PsiPrimitiveType) type);
        } else {
            return UnknownTypeFactory.INSTANCE;
        }
    }


    TypeInfo describe(boolean resolveClass);
}
