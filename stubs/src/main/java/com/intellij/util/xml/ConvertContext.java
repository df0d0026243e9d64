// Stand-in for the IDE's API: what a converter knows about the value it converts.
package com.intellij.util.xml;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlFile;

public class ConvertContext {
    private final DomElement element;

    public ConvertContext(DomElement element) {
        this.element = element;
    }

    public DomElement getInvocationElement() {
        return element;
    }

    /** The XML holding the value: the attribute value, or the tag of a tag value. */
    public XmlElement getReferenceXmlElement() {
        return element instanceof GenericDomValue ? DomUtil.getValueElement((GenericDomValue) element) : element.getXmlElement();
    }

    public XmlFile getFile() {
        return DomUtil.getFile(element);
    }

    public Project getProject() {
        XmlFile file = getFile();
        return file == null ? null : file.getProject();
    }

    public Module getModule() {
        return ModuleUtilCore.findModuleForPsiElement(getFile());
    }

    public GlobalSearchScope getSearchScope() {
        Project project = getProject();
        return project == null ? GlobalSearchScope.EMPTY_SCOPE : GlobalSearchScope.allScope(project);
    }
}
