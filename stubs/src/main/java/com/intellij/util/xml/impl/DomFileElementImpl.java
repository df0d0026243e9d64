// Stand-in for the IDE's API: the DOM of one XML file.
package com.intellij.util.xml.impl;

import com.intellij.psi.xml.XmlElement;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomElementVisitor;
import com.intellij.util.xml.DomFileDescription;
import com.intellij.util.xml.DomFileElement;

import java.lang.annotation.Annotation;

public final class DomFileElementImpl<T extends DomElement> implements DomFileElement<T> {
    private final XmlFile file;
    private final DomFileDescription<T> description;

    public DomFileElementImpl(XmlFile file, DomFileDescription<T> description) {
        this.file = file;
        this.description = description;
    }

    @Override
    public T getRootElement() {
        return DomInvocationHandler.createRoot(description.getRootElementClass(), this, file.getRootTag());
    }

    @Override
    public XmlFile getFile() {
        return file;
    }

    @Override
    public DomFileDescription<T> getFileDescription() {
        return description;
    }

    @Override
    public XmlTag getXmlTag() {
        return file.getRootTag();
    }

    @Override
    public XmlElement getXmlElement() {
        return file;
    }

    @Override
    public DomElement getParent() {
        return null;
    }

    @Override
    public <E extends DomElement> E getParentOfType(Class<E> requiredClass, boolean strict) {
        return !strict && requiredClass.isInstance(this) ? requiredClass.cast(this) : null;
    }

    @Override
    public <A extends Annotation> A getAnnotation(Class<A> annotationClass) {
        return null;
    }

    @Override
    public void acceptChildren(DomElementVisitor visitor) {
        visitor.visitDomElement(getRootElement());
    }

    @Override
    public boolean exists() {
        return true;
    }

    @Override
    public void undefine() {
        XmlTag root = file.getRootTag();
        if (root != null) root.delete();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DomFileElementImpl<?> f && f.file == file;
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
