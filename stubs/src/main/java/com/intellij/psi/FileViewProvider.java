// Stand-in for the IDE's API: the file and text a language's PSI file is made from.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class FileViewProvider {
    private final Project project;
    private final VirtualFile file;
    private final String text;

    public FileViewProvider(Project project, VirtualFile file, String text) {
        this.project = project;
        this.file = file;
        this.text = text;
    }

    public Project getProject() { return project; }

    public VirtualFile getVirtualFile() { return file; }

    public CharSequence getContents() { return text; }
}
