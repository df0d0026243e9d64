// Stand-in for the IDE's API: a set of project files (and libraries, here the JDK).
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.function.Predicate;

public class GlobalSearchScope extends SearchScope {
    public static final GlobalSearchScope EMPTY_SCOPE = new GlobalSearchScope(null, f -> false, false);
    private final Predicate<VirtualFile> filter;
    private final boolean libraries;

    /**
     * The project argument is ignored.
     */
    public GlobalSearchScope(Project project, Predicate<VirtualFile> filter, boolean libraries) {
        this.filter = filter;
        this.libraries = libraries;
    }

    /**
     * Contains only files under the project base path, unlike the IDE's allScope, which also holds
     * library files.
     */
    public static GlobalSearchScope allScope(Project project) { return new GlobalSearchScope(project, inProject(project), true); }

    public static GlobalSearchScope filesScope(Project project, Collection<? extends VirtualFile> files) {
        HashSet<VirtualFile> set = new HashSet<>(files);
        return new GlobalSearchScope(project, set::contains, false);
    }

    private static Predicate<VirtualFile> inProject(Project project) {
        Path root = Path.of(project.getBasePath());
        return f -> f.toNioPath().startsWith(root);
    }

    @Override
    public boolean contains(VirtualFile file) { return file != null && filter.test(file); }

    public boolean isSearchInLibraries() { return libraries; }
}
