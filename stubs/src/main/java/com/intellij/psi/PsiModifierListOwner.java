// Stand-in for the IDE's API: a declaration with modifiers.
package com.intellij.psi;

public interface PsiModifierListOwner extends PsiElement {
    PsiModifierList getModifierList();

    boolean hasModifierProperty(String name);

    default PsiAnnotation getAnnotation(String qualifiedName) {
        PsiModifierList l = getModifierList();
        return l == null ? null : l.findAnnotation(qualifiedName);
    }

    default boolean hasAnnotation(String qualifiedName) { return getAnnotation(qualifiedName) != null; }
}
