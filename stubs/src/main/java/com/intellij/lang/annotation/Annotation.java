// Stand-in for the IDE's API: one annotation (problem) on a text range, with its fixes.
package com.intellij.lang.annotation;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.psi.PsiElement;

public class Annotation {
    public Annotation(PsiElement element, HighlightSeverity severity, String message) {
    }

    public void registerFix(IntentionAction fix) {
    }
}
