// Stand-in for the IDE's API: one name = value attribute of an annotation.
package com.intellij.psi;

public interface PsiNameValuePair extends PsiElement {
    String getName();

    PsiAnnotationMemberValue getValue();
}
