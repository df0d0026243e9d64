// Stand-in for the IDE's API: schedules the completion popup (the stand-in ignores the request).
package com.intellij.codeInsight;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public class AutoPopupController {
    public static AutoPopupController getInstance(Project project) {
        return project.getService(AutoPopupController.class, p -> new AutoPopupController());
    }

    public void scheduleAutoPopup(Editor editor) {
    }
}
