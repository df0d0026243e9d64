// Stand-in for the IDE's API: an attribute of an XML tag.
package com.intellij.psi.xml;

public interface XmlAttribute extends XmlElement {
    XmlAttribute[] EMPTY_ARRAY = new XmlAttribute[0];

    String getName();

    String getLocalName();

    String getValue();

    XmlAttributeValue getValueElement();

    XmlTag getParent();

    void setValue(String value);
}
