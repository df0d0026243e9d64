// Stand-in for the IDE's API: class and type helpers of the inspections plug-in.
package com.siyeh.ig.psiutils;

import com.intellij.psi.PsiPrimitiveType;
import com.intellij.psi.PsiType;

public class ClassUtils {
    public static boolean isPrimitive(PsiType type) { return type instanceof PsiPrimitiveType; }
}
