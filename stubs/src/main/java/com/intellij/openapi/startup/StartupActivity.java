// Stand-in for the IDE's API: work a plug-in runs once a project is open.
package com.intellij.openapi.startup;

import com.intellij.openapi.project.Project;

public interface StartupActivity {
    void runActivity(Project project);
}
