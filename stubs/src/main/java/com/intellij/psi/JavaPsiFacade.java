// Stand-in for the IDE's API: finds Java classes and packages in the project's Java model (sources and the JDK).
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.impl.java.JavaModel;
import com.intellij.psi.impl.java.PsiJavaFileImpl;
import com.intellij.psi.search.GlobalSearchScope;

public class JavaPsiFacade {
    private final Project project;
    private final PsiElementFactory factory;
    private JavaModel model;

    private JavaPsiFacade(Project project) {
        this.project = project;
        this.factory = new PsiElementFactory(project);
    }

    public static JavaPsiFacade getInstance(Project project) { return project.getService(JavaPsiFacade.class, JavaPsiFacade::new); }

    public PsiElementFactory getElementFactory() { return factory; }

    /** The model of all .java files of the project, built on first use after a change. */
    public synchronized JavaModel getModel() {
        if (model == null) {
            PsiManager m = PsiManager.getInstance(project);
            model = new JavaModel(project, project.getAllFiles().stream().filter(f -> "java".equals(f.getExtension()))
                    .map(f -> (PsiJavaFileImpl) m.findFile(f)).toList());
        }
        return model;
    }

    public synchronized void dropModel() { model = null; }

    public PsiClass findClass(String qualifiedName, GlobalSearchScope scope) {
        PsiClass c = qualifiedName == null ? null : getModel().findClass(qualifiedName);
        if (c == null || scope == null) return c;
        PsiFile f = c.getContainingFile();
        VirtualFile vf = f == null ? null : f.getVirtualFile();
        return (vf == null ? scope.isSearchInLibraries() : scope.contains(vf)) ? c : null;
    }

    public PsiPackage findPackage(String qualifiedName) { return getModel().findPackage(qualifiedName); }
}
