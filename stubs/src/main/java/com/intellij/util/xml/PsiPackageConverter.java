// Stand-in for the IDE's API: converts a package name to a package.
package com.intellij.util.xml;

import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiPackage;

public class PsiPackageConverter extends Converter<PsiPackage> {
    @Override
    public PsiPackage fromString(String s, ConvertContext context) {
        return s == null || context.getProject() == null ? null : JavaPsiFacade.getInstance(context.getProject()).findPackage(s.trim());
    }

    @Override
    public String toString(PsiPackage psiPackage, ConvertContext context) {
        return psiPackage == null ? null : psiPackage.getQualifiedName();
    }
}
