// Stand-in for the IDE's API: a set of project files (and libraries, here the JDK).
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;

import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.function.Predicate;

public class GlobalSearchScope extends SearchScope {
    public static final GlobalSearchScope EMPTY_SCOPE = new GlobalSearchScope(null, f -> false, false);
    private final Project project;
    private final Predicate<VirtualFile> filter;
    private final boolean libraries;

    public GlobalSearchScope(Project project, Predicate<VirtualFile> filter, boolean libraries) {
        this.project = project;
        this.filter = filter;
        this.libraries = libraries;
    }

    public static GlobalSearchScope allScope(Project project) { return new GlobalSearchScope(project, inProject(project), true); }

    public static GlobalSearchScope projectScope(Project project) { return new GlobalSearchScope(project, inProject(project), false); }

    public static GlobalSearchScope filesScope(Project project, Collection<? extends VirtualFile> files) {
        HashSet<VirtualFile> set = new HashSet<>(files);
        return new GlobalSearchScope(project, set::contains, false);
    }

    public static GlobalSearchScope fileScope(PsiFile file) {
        VirtualFile vf = file.getVirtualFile();
        return new GlobalSearchScope(file.getProject(), f -> f.equals(vf), false);
    }

    private static Predicate<VirtualFile> inProject(Project project) {
        Path root = Path.of(project.getBasePath());
        return f -> f.toNioPath().startsWith(root);
    }

    public Project getProject() { return project; }

    @Override
    public boolean contains(VirtualFile file) { return file != null && filter.test(file); }

    public boolean isSearchInLibraries() { return libraries; }

    public GlobalSearchScope uniteWith(GlobalSearchScope o) {
        return new GlobalSearchScope(project != null ? project : o.project, f -> contains(f) || o.contains(f), libraries || o.libraries);
    }

    public GlobalSearchScope intersectWith(GlobalSearchScope o) {
        return new GlobalSearchScope(project, f -> contains(f) && o.contains(f), libraries && o.libraries);
    }
}
