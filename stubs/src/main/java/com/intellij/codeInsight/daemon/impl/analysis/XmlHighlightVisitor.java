// Stand-in for the IDE's API: XML highlighting helpers.
package com.intellij.codeInsight.daemon.impl.analysis;

import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReference;

public class XmlHighlightVisitor {
    /** Whether the reference does not resolve (soft references count only when checkSoft is set). */
    public static boolean hasBadResolve(PsiReference reference, boolean checkSoft) {
        if (!checkSoft && reference.isSoft()) return false;
        if (reference instanceof PsiPolyVariantReference) return ((PsiPolyVariantReference) reference).multiResolve(false).length == 0;
        return reference.resolve() == null;
    }
}
