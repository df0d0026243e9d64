// Stand-in for the IDE's API: DOM helpers.
package com.intellij.util.xml;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

public class DomUtil {
    /** The DOM element of the nearest enclosing attribute (its value) or tag that the DOM maps. */
    public static DomElement getDomElement(PsiElement element) {
        if (element == null || element instanceof PsiFile) return null;
        DomManager manager = DomManager.getDomManager(element.getProject());
        for (PsiElement e = element; e != null && !(e instanceof PsiFile); e = e.getParent()) {
            if (e instanceof XmlAttribute) {
                GenericAttributeValue value = manager.getDomElement((XmlAttribute) e);
                if (value != null) return value;
            } else if (e instanceof XmlTag) {
                DomElement dom = manager.getDomElement((XmlTag) e);
                if (dom != null) return dom;
            }
        }
        return null;
    }

    /** The XML holding a value: the attribute value element, or the tag of a tag value. */
    public static XmlElement getValueElement(GenericDomValue domValue) {
        if (domValue instanceof GenericAttributeValue) return ((GenericAttributeValue) domValue).getXmlAttributeValue();
        return domValue.getXmlTag();
    }

    public static XmlFile getFile(DomElement element) {
        for (DomElement e = element; e != null; e = e.getParent()) {
            if (e instanceof DomFileElement) return ((DomFileElement<?>) e).getFile();
            if (e.getXmlTag() != null && e.getXmlTag().getContainingFile() instanceof XmlFile) return (XmlFile) e.getXmlTag().getContainingFile();
        }
        return null;
    }
}
