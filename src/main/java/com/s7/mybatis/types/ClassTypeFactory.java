/*
 * Wraps a class type and describes it as a GenericTypeInfo, passing the resolveClass flag on as
 * that object's useRaw setting.
 */
package com.s7.mybatis.types;

import com.intellij.psi.PsiClassType;

public class ClassTypeFactory implements TypeInfoFactory {
    final PsiClassType classType;

    ClassTypeFactory(PsiClassType classType) {
        this.classType = classType;
    }

    public TypeInfo describe(boolean resolveClass) {
        return new GenericTypeInfo(this, resolveClass, null);
    }
}
