/*
 * Adds package scanning to ClassFinder: findClasses resolves a package name and streams its
 * classes, then recursively those of every sub-package.
 */
package com.s7.mybatis.utils;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiPackage;

import java.util.Arrays;
import java.util.stream.Stream;

public class PsiClassFinder extends ClassFinder {
    /** The classes of a package and of its sub-packages, as scanned for type aliases. */
    public static Stream<PsiClass> findClasses(Project project, String packageName) {
        PsiPackage psiPackage = JavaPsiFacade.getInstance(project).findPackage(packageName);
        // An unknown package name gives an empty stream rather than null.
        return psiPackage == null ? Stream.empty() : classesOf(psiPackage);
    }

    private static Stream<PsiClass> classesOf(PsiPackage psiPackage) {
        // Direct classes come before sub-package classes; sub-packages are listed only as the
        // stream is consumed.
        return Stream.concat(Arrays.stream(psiPackage.getClasses()), Arrays.stream(psiPackage.getSubPackages()).flatMap(PsiClassFinder::classesOf));
    }
}
