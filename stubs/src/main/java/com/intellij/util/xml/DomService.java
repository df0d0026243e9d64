// Stand-in for the IDE's API: finds the DOM files of the project.
package com.intellij.util.xml;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.xml.XmlFile;

import java.util.ArrayList;
import java.util.List;

public class DomService {
    private static final DomService INSTANCE = new DomService();

    public static DomService getInstance() {
        return INSTANCE;
    }

    /** The DOM of every XML file in scope whose DOM root is of the class. */
    public <T extends DomElement> List<DomFileElement<T>> getFileElements(Class<T> clazz, Project project, GlobalSearchScope scope) {
        List<DomFileElement<T>> result = new ArrayList<>();
        for (VirtualFile f : project.getAllFiles()) {
            if (!"xml".equalsIgnoreCase(f.getExtension()) || scope != null && !scope.contains(f)) continue;
            PsiFile psi = PsiManager.getInstance(project).findFile(f);
            DomFileElement<T> element = psi instanceof XmlFile ? DomManager.getDomManager(project).getFileElement((XmlFile) psi, clazz) : null;
            if (element != null) result.add(element);
        }
        return result;
    }
}
