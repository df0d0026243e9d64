/*
 * Describes an array type by its innermost element: with resolveClass set it recurses through
 * component types, so String[][] ends as the description of String; otherwise it returns
 * TypeInfo.DEFAULT.
 */
package com.s7.mybatis.types;

import com.intellij.psi.PsiArrayType;

public class ArrayTypeFactory implements TypeInfoFactory {

    private final PsiArrayType arrayType;

    ArrayTypeFactory(PsiArrayType arrayType) {
        this.arrayType = arrayType;
    }

    public TypeInfo describe(boolean resolveClass) {
        if (resolveClass) {
            return describeComponent();
        }
        return TypeInfo.DEFAULT;
    }

    private TypeInfo describeComponent() {
        return TypeInfoFactory.create(arrayType.getComponentType()).describe(true);
    }
}
