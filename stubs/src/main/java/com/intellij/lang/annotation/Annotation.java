// Stand-in for the IDE's API: one annotation (problem) on a text range, with its fixes.
package com.intellij.lang.annotation;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

public class Annotation {
    private final PsiElement element;
    private final HighlightSeverity severity;
    private final String message;
    private final List<IntentionAction> fixes = new ArrayList<>();

    public Annotation(PsiElement element, HighlightSeverity severity, String message) {
        this.element = element;
        this.severity = severity;
        this.message = message;
    }

    public void registerFix(IntentionAction fix) {
        fixes.add(fix);
    }

    public PsiElement getElement() {
        return element;
    }

    public HighlightSeverity getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }

    public List<IntentionAction> getQuickFixes() {
        return fixes;
    }
}
