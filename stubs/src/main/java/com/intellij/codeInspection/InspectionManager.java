// Stand-in for the IDE's API: makes problem descriptors for inspections.
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;

public class InspectionManager {
    public InspectionManager(Project project) {
    }

    public static InspectionManager getInstance(Project project) {
        return project.getService(InspectionManager.class, InspectionManager::new);
    }

    public ProblemDescriptor createProblemDescriptor(PsiElement element, String descriptionTemplate, boolean onTheFly,
                                                     LocalQuickFix[] fixes, ProblemHighlightType highlightType) {
        // Ignores onTheFly; the IDE records it in the descriptor.
        return new ProblemDescriptor(element, null, descriptionTemplate, highlightType, fixes);
    }
}
