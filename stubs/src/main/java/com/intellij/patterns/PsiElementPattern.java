// Stand-in for the IDE's API: a pattern over PSI elements.
package com.intellij.patterns;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.util.ProcessingContext;

public abstract class PsiElementPattern<T extends PsiElement, Self extends PsiElementPattern<T, Self>> extends ObjectPattern<T, Self> {
    protected PsiElementPattern(Class<T> aClass) {
        super(aClass);
    }

    /** The element or one of its parents matches. */
    public Self inside(ElementPattern<? extends PsiElement> pattern) {
        return with(new PatternCondition<T>("inside") {
            @Override
            public boolean accepts(T t, ProcessingContext context) {
                for (PsiElement e = t; e != null; e = e instanceof PsiFile ? null : e.getParent())
                    if (pattern.accepts(e, context)) return true;
                return false;
            }
        });
    }

    public Self inFile(ElementPattern<? extends PsiFile> filePattern) {
        return with(new PatternCondition<T>("inFile") {
            @Override
            public boolean accepts(T t, ProcessingContext context) {
                return filePattern.accepts(t.getContainingFile(), context);
            }
        });
    }

    public static class Capture<T extends PsiElement> extends PsiElementPattern<T, Capture<T>> {
        public Capture(Class<T> aClass) {
            super(aClass);
        }
    }
}
