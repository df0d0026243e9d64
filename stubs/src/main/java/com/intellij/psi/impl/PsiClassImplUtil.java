// Stand-in for the IDE's API: class member helpers.
package com.intellij.psi.impl;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;

public final class PsiClassImplUtil {
    private PsiClassImplUtil() {}

    /** Methods (constructors included) of the class and all its supers. */
    public static PsiMethod[] getAllMethods(PsiClass aClass) { return aClass.getAllMethods(); }

    public static PsiField[] getAllFields(PsiClass aClass) { return aClass.getAllFields(); }

    public static boolean isMethodEquivalentTo(PsiMethod method, PsiElement another) {
        return another instanceof PsiMethod && (method.equals(another) || method.isEquivalentTo(another));
    }
}
