// Stand-in for the IDE's API: type conversions.
package com.intellij.psi.util;

import com.intellij.psi.PsiType;
import com.intellij.psi.impl.java.JavaTypes;

public final class TypeConversionUtil {
    private TypeConversionUtil() {}

    /** The type without type arguments; type variables become their first bound (or Object). */
    public static PsiType erasure(PsiType type) { return JavaTypes.erasure(type); }
}
