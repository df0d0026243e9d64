// Stand-in for the IDE's API: an attribute of an XML tag.
package com.intellij.psi.xml;

public interface XmlAttribute extends XmlElement {
    String getName();

    String getValue();

    XmlAttributeValue getValueElement();

    XmlTag getParent();
}
