// Stand-in for the IDE's API: a Java expression.
package com.intellij.psi;

public interface PsiExpression extends PsiAnnotationMemberValue {
    PsiType getType();
}
