// Stand-in for the IDE's API: a fix attached to an inspection problem.
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;

public interface LocalQuickFix {
    String getFamilyName();

    void applyFix(Project project, ProblemDescriptor descriptor);
}
