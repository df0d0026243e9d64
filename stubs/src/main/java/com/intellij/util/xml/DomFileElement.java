// Stand-in for the IDE's API: the DOM of one XML file, holding its root element.
package com.intellij.util.xml;

import com.intellij.psi.xml.XmlFile;

public interface DomFileElement<T extends DomElement> extends DomElement {
    T getRootElement();

    XmlFile getFile();

    DomFileDescription<T> getFileDescription();
}
