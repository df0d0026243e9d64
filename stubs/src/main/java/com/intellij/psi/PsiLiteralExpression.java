// Stand-in for the IDE's API: a literal expression, such as a string.
package com.intellij.psi;

public interface PsiLiteralExpression extends PsiLiteral, PsiExpression {
}
