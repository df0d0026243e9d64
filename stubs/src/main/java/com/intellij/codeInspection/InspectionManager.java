// Stand-in for the IDE's API: makes problem descriptors for inspections.
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

public class InspectionManager {
    private final Project project;

    public InspectionManager(Project project) {
        this.project = project;
    }

    public static InspectionManager getInstance(Project project) {
        return project.getService(InspectionManager.class, InspectionManager::new);
    }

    public Project getProject() {
        return project;
    }

    public ProblemDescriptor createProblemDescriptor(PsiElement element, String descriptionTemplate, boolean onTheFly,
                                                     LocalQuickFix[] fixes, ProblemHighlightType highlightType) {
        return new ProblemDescriptor(element, null, descriptionTemplate, highlightType, fixes);
    }

    public ProblemDescriptor createProblemDescriptor(PsiElement element, TextRange rangeInElement, String descriptionTemplate,
                                                     ProblemHighlightType highlightType, boolean onTheFly, LocalQuickFix... fixes) {
        return new ProblemDescriptor(element, rangeInElement, descriptionTemplate, highlightType, fixes);
    }
}
