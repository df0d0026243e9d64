// Stand-in for the IDE's API: class inheritance checks.
package com.intellij.psi.util;

import com.intellij.psi.PsiClass;

public final class InheritanceUtil {
    private InheritanceUtil() {}

    public static boolean isInheritor(PsiClass candidateClass, String baseClassName) { return isInheritor(candidateClass, false, baseClassName); }

    public static boolean isInheritor(PsiClass candidateClass, boolean strict, String baseClassName) {
        if (candidateClass == null) return false;
        if (!strict && baseClassName.equals(candidateClass.getQualifiedName())) return true;
        for (PsiClass s : candidateClass.getSupers()) if (!s.equals(candidateClass) && isInheritor(s, false, baseClassName)) return true;
        return false;
    }
}
