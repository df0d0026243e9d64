// Stand-in for the IDE's API: an annotation attribute value written as {a, b}.
package com.intellij.psi;

public interface PsiArrayInitializerMemberValue extends PsiAnnotationMemberValue {
    PsiAnnotationMemberValue[] getInitializers();
}
