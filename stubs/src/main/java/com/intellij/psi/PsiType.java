// Stand-in for the IDE's API: a Java type.
package com.intellij.psi;

import com.intellij.psi.impl.java.JavaTypes;

public abstract class PsiType {
    public static final PsiType[] EMPTY_ARRAY = new PsiType[0];
    public static final PsiPrimitiveType BYTE = new PsiPrimitiveType("byte", "java.lang.Byte");
    public static final PsiPrimitiveType CHAR = new PsiPrimitiveType("char", "java.lang.Character");
    public static final PsiPrimitiveType DOUBLE = new PsiPrimitiveType("double", "java.lang.Double");
    public static final PsiPrimitiveType FLOAT = new PsiPrimitiveType("float", "java.lang.Float");
    public static final PsiPrimitiveType INT = new PsiPrimitiveType("int", "java.lang.Integer");
    public static final PsiPrimitiveType LONG = new PsiPrimitiveType("long", "java.lang.Long");
    public static final PsiPrimitiveType SHORT = new PsiPrimitiveType("short", "java.lang.Short");
    public static final PsiPrimitiveType BOOLEAN = new PsiPrimitiveType("boolean", "java.lang.Boolean");
    public static final PsiPrimitiveType VOID = new PsiPrimitiveType("void", "java.lang.Void");
    public static final PsiPrimitiveType NULL = new PsiPrimitiveType("null", null);

    public abstract String getCanonicalText();

    /**
     * The flag is ignored, so no type annotations appear, unlike the IDE, which includes them when
     * it is true.
     */
    public String getCanonicalText(boolean annotated) { return getCanonicalText(); }

    public abstract String getPresentableText();

    public boolean isAssignableFrom(PsiType type) { return JavaTypes.isAssignable(this, type); }

    public PsiArrayType createArrayType() { return new PsiArrayType(this); }

    public int getArrayDimensions() { return 0; }

    public PsiType getDeepComponentType() { return this; }

    @Override
    public boolean equals(Object o) { return o instanceof PsiType t && t.getClass() == getClass() && t.getCanonicalText().equals(getCanonicalText()); }

    @Override
    public int hashCode() { return getCanonicalText().hashCode(); }

    @Override
    public String toString() { return "PsiType:" + getPresentableText(); }
}
