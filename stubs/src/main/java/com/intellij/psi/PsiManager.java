// Stand-in for the IDE's API: gives the PSI of project files (one cached PSI file per path).
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.impl.java.PsiJavaFileImpl;
import com.intellij.psi.impl.source.PsiPlainTextFileImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PsiManager {
    private static final Map<String, String> IMPLS = Map.of(
            "xml", "com.intellij.psi.impl.source.xml.XmlFileImpl",
            "properties", "com.intellij.lang.properties.psi.impl.PropertiesFileImpl",
            "yml", "org.jetbrains.yaml.psi.impl.YAMLFileImpl",
            "yaml", "org.jetbrains.yaml.psi.impl.YAMLFileImpl");
    private final Project project;
    private final Map<VirtualFile, PsiFile> files = new ConcurrentHashMap<>();

    private PsiManager(Project project) { this.project = project; }

    public static PsiManager getInstance(Project project) { return project.getService(PsiManager.class, PsiManager::new); }

    public PsiFile findFile(VirtualFile file) {
        if (file == null || file.isDirectory() || !file.isValid()) return null;
        // Cached PSI files are never dropped here, while the IDE rebuilds them when their file
        // changes.
        return files.computeIfAbsent(file, this::createFile);
    }

    private PsiFile createFile(VirtualFile vf) {
        // The PSI class comes from a fixed extension table, with plain text otherwise; the IDE
        // picks it by registered file type.
        String ext = vf.getExtension() == null ? "" : vf.getExtension().toLowerCase();
        String text = vf.loadText();
        if (ext.equals("java")) return new PsiJavaFileImpl(project, vf, text);
        String impl = IMPLS.get(ext);
        if (impl != null) {
            try {
                return (PsiFile) Class.forName(impl).getConstructor(Project.class, VirtualFile.class, String.class)
                        .newInstance(project, vf, text);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create PSI of " + vf, e);
            }
        }
        return new PsiPlainTextFileImpl(project, vf, text);
    }

    public boolean areElementsEquivalent(PsiElement a, PsiElement b) {
        return a == b || a != null && b != null && (a.equals(b) || a.isEquivalentTo(b) || b.isEquivalentTo(a));
    }
}
