// Stand-in for the IDE's API: one problem an inspection found.
package com.intellij.codeInspection;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

public class ProblemDescriptor {
    public static final ProblemDescriptor[] EMPTY_ARRAY = new ProblemDescriptor[0];

    private final PsiElement element;
    private final String description;
    private final ProblemHighlightType highlightType;

    /**
     * Drops the range and fixes, which the IDE's descriptors keep and offer.
     */
    public ProblemDescriptor(PsiElement element, TextRange rangeInElement, String description, ProblemHighlightType highlightType, LocalQuickFix... fixes) {
        this.element = element;
        this.description = description;
        this.highlightType = highlightType;
    }

    public PsiElement getPsiElement() {
        return element;
    }

    public String getDescriptionTemplate() {
        return description;
    }

    public ProblemHighlightType getHighlightType() {
        return highlightType;
    }
}
