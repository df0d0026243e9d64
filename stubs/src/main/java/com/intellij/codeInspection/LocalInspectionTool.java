// Stand-in for the IDE's API: an inspection run on one file at a time (the host calls checkFile).
package com.intellij.codeInspection;

import com.intellij.psi.PsiFile;

public abstract class LocalInspectionTool {
    public ProblemDescriptor[] checkFile(PsiFile file, InspectionManager manager, boolean isOnTheFly) {
        return null;
    }
}
