// Stand-in for the IDE's API: a primitive type (int, boolean, ..., void, null).
package com.intellij.psi;

public class PsiPrimitiveType extends PsiType {
    private final String name, boxed;

    PsiPrimitiveType(String name, String boxed) {
        this.name = name;
        this.boxed = boxed;
    }

    public String getCanonicalText() { return name; }

    public String getPresentableText() { return name; }

    public String getBoxedTypeName() { return boxed; }
}
