// Stand-in for the IDE's API: schedules the completion popup (the host only records the request).
package com.intellij.codeInsight;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public class AutoPopupController {
    private int scheduled;

    public static AutoPopupController getInstance(Project project) {
        return project.getService(AutoPopupController.class, p -> new AutoPopupController());
    }

    public void scheduleAutoPopup(Editor editor) {
        scheduled++;
    }

    /** Host side: how many popups were requested so far. */
    public int getScheduledCount() {
        return scheduled;
    }
}
