// Stand-in for the IDE's API: the modifiers and annotations of a declaration.
package com.intellij.psi;

public interface PsiModifierList extends PsiElement {
    PsiAnnotation[] getAnnotations();

    PsiAnnotation findAnnotation(String qualifiedName);
}
