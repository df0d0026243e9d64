// Stand-in for the IDE's API: an editor showing a document, with a caret.
package com.intellij.openapi.editor;

import com.intellij.openapi.project.Project;

public class Editor {
    private final Project project;
    private final Document document;
    private final CaretModel caretModel = new CaretModel();

    public Editor(Project project, Document document, int caretOffset) {
        this.project = project;
        this.document = document;
        caretModel.moveToOffset(caretOffset);
    }

    public Project getProject() { return project; }

    public Document getDocument() { return document; }

    public CaretModel getCaretModel() { return caretModel; }
}
