/*
 * Provides a reusable PSI pattern that captures Java literal expressions for matching.
 */
package com.s7.mybatis.method

import com.intellij.patterns.PsiJavaElementPattern
import com.intellij.patterns.PsiJavaPatterns
import com.intellij.psi.PsiLiteralExpression

object LiteralPatterns {
    fun literalPattern(): PsiJavaElementPattern.Capture<PsiLiteralExpression> = PsiJavaPatterns.literalExpression(null)
}
