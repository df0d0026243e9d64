// Stand-in for the IDE's API: factory of Java PSI patterns.
package com.intellij.patterns;

import com.intellij.psi.PsiLiteralExpression;
import com.intellij.util.ProcessingContext;

public class PsiJavaPatterns extends PlatformPatterns {
    /** Literal expressions whose value the given pattern accepts (any value when it is null). */
    public static PsiJavaElementPattern.Capture<PsiLiteralExpression> literalExpression(ElementPattern value) {
        return new PsiJavaElementPattern.Capture<>(PsiLiteralExpression.class).with(new PatternCondition<PsiLiteralExpression>("literalExpression") {
            @Override
            public boolean accepts(PsiLiteralExpression literal, ProcessingContext context) {
                return value == null || value.accepts(literal.getValue(), context);
            }
        });
    }
}
