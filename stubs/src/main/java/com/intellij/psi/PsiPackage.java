// Stand-in for the IDE's API: a Java package.
package com.intellij.psi;

public interface PsiPackage extends PsiNamedElement {
    String getQualifiedName();

    PsiClass[] getClasses();

    PsiPackage[] getSubPackages();
}
