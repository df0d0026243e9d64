// Stand-in for the IDE's API: one segment of a path, resolving to the files or folders of that name.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiDirectory;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.PsiElementBase;

import java.util.ArrayList;
import java.util.List;

public class FileReference extends PsiReferenceBase<PsiElement> implements PsiPolyVariantReference {
    public static final FileReference[] EMPTY = new FileReference[0];
    private final FileReferenceSet set;
    private final int index;
    private final String text;

    public FileReference(FileReferenceSet set, TextRange range, int index, String text) {
        super(set.getElement(), range, set.soft());
        this.set = set;
        this.index = index;
        this.text = text;
    }

    public FileReference(FileReference original) { this(original.set, original.getRangeInElement(), original.index, original.text); }

    /** The folders this segment is looked up in. */
    public List<VirtualFile> getContexts() {
        if (index == 0) return set.getDefaultContexts();
        List<VirtualFile> dirs = new ArrayList<>();
        for (ResolveResult r : set.getReference(index - 1).multiResolve(false)) {
            if (r.getElement() instanceof PsiFileSystemItem item && item.isDirectory()) dirs.add(item.getVirtualFile());
        }
        return dirs;
    }

    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        List<ResolveResult> results = new ArrayList<>();
        for (VirtualFile dir : getContexts()) {
            for (VirtualFile child : dir.getChildren()) {
                boolean match = set.isCaseSensitive() ? child.getName().equals(text) : child.getName().equalsIgnoreCase(text);
                PsiFileSystemItem item = match ? toPsi(child) : null;
                if (item != null) results.add(new PsiElementResolveResult(item));
            }
        }
        return results.toArray(ResolveResult.EMPTY_ARRAY);
    }

    @Override
    public PsiFileSystemItem resolve() {
        ResolveResult[] results = multiResolve(false);
        return results.length == 1 ? (PsiFileSystemItem) results[0].getElement() : null;
    }

    @Override
    public Object[] getVariants() {
        List<PsiFileSystemItem> variants = new ArrayList<>();
        for (VirtualFile dir : getContexts()) {
            for (VirtualFile child : dir.getChildren()) {
                PsiFileSystemItem item = toPsi(child);
                if (item != null && set.completionFilter().value(item)) variants.add(item);
            }
        }
        return variants.toArray();
    }

    private PsiFileSystemItem toPsi(VirtualFile file) {
        Project project = set.getElement().getProject();
        return file.isDirectory() ? new Dir(project, file) : PsiManager.getInstance(project).findFile(file);
    }

    /** A folder as PSI. */
    private static final class Dir extends PsiElementBase implements PsiDirectory {
        private final Project project;
        private final VirtualFile file;

        Dir(Project project, VirtualFile file) {
            this.project = project;
            this.file = file;
        }

        @Override public Project getProject() { return project; }
        @Override public VirtualFile getVirtualFile() { return file; }
        @Override public boolean isDirectory() { return true; }
        @Override public String getName() { return file.getName(); }
        /**
         * Refuses to rename; IntelliJ's PsiDirectory.setName renames the folder.
         */
        @Override public PsiElement setName(String name) { throw new UnsupportedOperationException("rename folder"); }
        @Override public boolean equals(Object o) { return o instanceof Dir d && d.file.equals(file); }
        @Override public int hashCode() { return file.hashCode(); }
        @Override public String toString() { return "PsiDirectory:" + file.getPath(); }
    }
}
