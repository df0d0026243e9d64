// Stand-in for the IDE's API: a DOM element over an XML tag or attribute (proxies made by DomManager).
package com.intellij.util.xml;

import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlTag;
import java.lang.annotation.Annotation;

public interface DomElement {
    XmlTag getXmlTag();

    XmlElement getXmlElement();

    DomElement getParent();

    <T extends DomElement> T getParentOfType(Class<T> requiredClass, boolean strict);

    <T extends Annotation> T getAnnotation(Class<T> annotationClass);

    void acceptChildren(DomElementVisitor visitor);

    boolean exists();

    /** Removes the element's XML (attribute or tag). */
    void undefine();
}
