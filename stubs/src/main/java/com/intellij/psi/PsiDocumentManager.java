// Stand-in for the IDE's API: the documents of PSI files; committing a document re-parses its file.
package com.intellij.psi;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;
import com.intellij.psi.impl.PsiFileBase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PsiDocumentManager {
    private final Map<PsiFile, Document> documents = new ConcurrentHashMap<>();
    private final Map<Document, PsiFile> files = new ConcurrentHashMap<>();

    public static PsiDocumentManager getInstance(Project project) { return project.getService(PsiDocumentManager.class, p -> new PsiDocumentManager()); }

    public Document getDocument(PsiFile file) {
        return documents.computeIfAbsent(file, f -> {
            Document d = new Document(f.getText());
            files.put(d, f);
            return d;
        });
    }

    public PsiFile getPsiFile(Document document) { return files.get(document); }

    /**
     * Only a PsiFileBase whose text differs is updated; the IDE's commitDocument reparses any PSI
     * file of the document.
     */
    public void commitDocument(Document document) {
        PsiFile file = files.get(document);
        if (file instanceof PsiFileBase base && !base.getText().equals(document.getText())) base.setText(document.getText());
    }
}
