// Stand-in for the IDE's API: the value of an annotation attribute.
package com.intellij.psi;

public interface PsiAnnotationMemberValue extends PsiElement {
}
