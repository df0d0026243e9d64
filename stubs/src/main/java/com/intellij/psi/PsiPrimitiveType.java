// Stand-in for the IDE's API: a primitive type (int, boolean, ..., void, null).
package com.intellij.psi;

public class PsiPrimitiveType extends PsiType {
    private final String name;

    PsiPrimitiveType(String name, String boxed) {
        this.name = name;
    }

    public String getCanonicalText() { return name; }

    public String getPresentableText() { return name; }
}
