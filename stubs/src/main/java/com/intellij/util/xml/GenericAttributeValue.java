// Stand-in for the IDE's API: a DOM value stored in an XML attribute.
package com.intellij.util.xml;

import com.intellij.psi.xml.XmlAttribute;
import com.intellij.psi.xml.XmlAttributeValue;

public interface GenericAttributeValue<T> extends GenericDomValue<T> {
    XmlAttribute getXmlAttribute();

    XmlAttributeValue getXmlAttributeValue();
}
