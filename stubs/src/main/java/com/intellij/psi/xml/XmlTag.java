// Stand-in for the IDE's API: an XML tag with its attributes, sub-tags and text.
package com.intellij.psi.xml;

public interface XmlTag extends XmlElement {
    XmlTag[] EMPTY = new XmlTag[0];

    String getName();

    String getLocalName();

    XmlAttribute[] getAttributes();

    XmlAttribute getAttribute(String name);

    String getAttributeValue(String name);

    XmlAttribute setAttribute(String name, String value);

    XmlTag[] getSubTags();

    XmlTag[] findSubTags(String name);

    XmlTag findFirstSubTag(String name);

    XmlTag getParentTag();

    XmlTagValue getValue();
}
