// Stand-in for the IDE's API: an XML tag with its attributes, sub-tags and text.
package com.intellij.psi.xml;

public interface XmlTag extends XmlElement {
    String getName();

    XmlAttribute[] getAttributes();

    XmlAttribute getAttribute(String name);

    String getAttributeValue(String name);

    XmlTag[] getSubTags();

    XmlTag[] findSubTags(String name);

    XmlTag findFirstSubTag(String name);

    XmlTagValue getValue();
}
