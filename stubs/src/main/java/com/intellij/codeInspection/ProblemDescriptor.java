// Stand-in for the IDE's API: one problem an inspection found.
package com.intellij.codeInspection;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

public class ProblemDescriptor {
    public static final ProblemDescriptor[] EMPTY_ARRAY = new ProblemDescriptor[0];

    private final PsiElement element;
    private final TextRange rangeInElement;
    private final String description;
    private final ProblemHighlightType highlightType;
    private final LocalQuickFix[] fixes;

    public ProblemDescriptor(PsiElement element, TextRange rangeInElement, String description, ProblemHighlightType highlightType, LocalQuickFix... fixes) {
        this.element = element;
        this.rangeInElement = rangeInElement;
        this.description = description;
        this.highlightType = highlightType;
        this.fixes = fixes == null ? new LocalQuickFix[0] : fixes;
    }

    public PsiElement getPsiElement() {
        return element;
    }

    /** The problem's range within the element; null for the whole element. */
    public TextRange getTextRangeInElement() {
        return rangeInElement;
    }

    public String getDescriptionTemplate() {
        return description;
    }

    public ProblemHighlightType getHighlightType() {
        return highlightType;
    }

    public LocalQuickFix[] getFixes() {
        return fixes;
    }
}
