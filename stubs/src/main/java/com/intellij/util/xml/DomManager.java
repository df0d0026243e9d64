// Stand-in for the IDE's API: maps XML files and tags to DOM elements, using the registered DOM file descriptions.
package com.intellij.util.xml;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.impl.DomFileElementImpl;
import com.intellij.util.xml.impl.DomInvocationHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DomManager {
    private static final List<DomFileDescription<?>> DESCRIPTIONS = new CopyOnWriteArrayList<>();
    private static final List<String> EXTENSION_POINTS = List.of("com.intellij.dom.fileMetaData", "com.intellij.dom.fileDescription");

    protected DomManager(Project project) {
    }

    public static DomManager getDomManager(Project project) {
        return project.getService(DomManager.class, DomManager::new);
    }

    public static List<DomFileDescription<?>> getFileDescriptions() {
        List<DomFileDescription<?>> all = new ArrayList<>(DESCRIPTIONS);
        for (String ep : EXTENSION_POINTS)
            for (Object o : ExtensionPointName.create(ep).getExtensionList())
                if (o instanceof DomFileDescription<?> d && !all.contains(d)) all.add(d);
        return all;
    }

    public DomFileDescription<?> getDomFileDescription(XmlFile file) {
        XmlTag root = file == null ? null : file.getRootTag();
        if (root == null) return null;
        for (DomFileDescription<?> d : getFileDescriptions())
            if (root.getName().equals(d.getRootTagName()) && d.isMyFile(file, ModuleUtilCore.findModuleForPsiElement(file))) return d;
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends DomElement> DomFileElement<T> getFileElement(XmlFile file) {
        DomFileDescription d = getDomFileDescription(file);
        // A new file element is made on each call, so two calls for one file give different
        // objects; the IDE keeps one file element per file and returns that same object while the
        // file is unchanged.
        return d == null ? null : new DomFileElementImpl<T>(file, d);
    }

    public <T extends DomElement> DomFileElement<T> getFileElement(XmlFile file, Class<T> domClass) {
        DomFileDescription<?> d = getDomFileDescription(file);
        return d != null && domClass.isAssignableFrom(d.getRootElementClass()) ? getFileElement(file) : null;
    }

    public DomElement getDomElement(XmlTag tag) {
        if (tag == null) return null;
        PsiFile file = tag.getContainingFile();
        DomFileElement<DomElement> fileElement = file instanceof XmlFile ? getFileElement((XmlFile) file) : null;
        if (fileElement == null) return null;
        Deque<XmlTag> path = new ArrayDeque<>();
        for (PsiElement e = tag; e instanceof XmlTag; e = e.getParent()) path.push((XmlTag) e);
        if (path.pop() != fileElement.getXmlTag()) return null;
        DomElement current = fileElement.getRootElement();
        while (current != null && !path.isEmpty()) current = DomInvocationHandler.of(current).subTagElement(path.pop());
        return current;
    }

    public GenericAttributeValue getDomElement(XmlAttribute attribute) {
        DomInvocationHandler owner = attribute == null ? null : DomInvocationHandler.of(getDomElement(attribute.getParent()));
        return owner == null ? null : owner.attributeElement(attribute.getName());
    }
}
