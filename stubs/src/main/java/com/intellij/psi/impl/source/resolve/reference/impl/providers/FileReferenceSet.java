// Stand-in for the IDE's API: splits a path on '/' into FileReferences resolved against the project's folders.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Condition;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.PsiReferenceProvider;

import java.util.ArrayList;
import java.util.List;

public class FileReferenceSet {
    private static final String[] ROOTS = {"src/main/resources", "src/main/java", "src/test/resources", "src/test/java"};
    private final String path;
    private final PsiElement element;
    private final int startInElement;
    private final boolean caseSensitive;
    private final FileType[] suitableFileTypes;
    private FileReference[] references;

    public FileReferenceSet(String str, PsiElement element, int startInElement, PsiReferenceProvider provider, boolean caseSensitive,
                            boolean endingSlashNotAllowed, FileType[] suitableFileTypes) {
        this.path = str;
        this.element = element;
        this.startInElement = startInElement;
        this.caseSensitive = caseSensitive;
        this.suitableFileTypes = suitableFileTypes == null ? new FileType[0] : suitableFileTypes;
    }

    public PsiElement getElement() { return element; }

    public boolean isCaseSensitive() { return caseSensitive; }

    protected boolean isSoft() { return false; }

    /** Which files and folders completion offers. */
    protected Condition<PsiFileSystemItem> getReferenceCompletionFilter() { return item -> true; }

    Condition<PsiFileSystemItem> completionFilter() { return getReferenceCompletionFilter(); }

    boolean soft() { return isSoft(); }

    public FileType[] getSuitableFileTypes() { return suitableFileTypes; }

    public FileReference[] getAllReferences() {
        if (references == null) {
            List<FileReference> refs = new ArrayList<>();
            int at = path.startsWith("/") ? 1 : 0;
            String[] parts = path.substring(at).split("/", -1);
            for (int i = 0; i < parts.length; i++) {
                refs.add(new FileReference(this, TextRange.from(startInElement + at, parts[i].length()), i, parts[i]));
                at += parts[i].length() + 1;
            }
            references = refs.toArray(FileReference.EMPTY);
        }
        return references;
    }

    public FileReference getReference(int index) { return getAllReferences()[index]; }

    /** The folders the first segment is resolved in: the project's usual source and resource roots, else its folder. */
    List<VirtualFile> getDefaultContexts() {
        Project project = element.getProject();
        List<VirtualFile> roots = new ArrayList<>();
        for (String root : ROOTS) {
            VirtualFile dir = project.getBaseDir().findFileByRelativePath(root);
            if (dir != null && dir.isDirectory()) roots.add(dir);
        }
        if (roots.isEmpty()) roots.add(project.getBaseDir());
        return roots;
    }
}
