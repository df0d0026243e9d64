// Stand-in for the IDE's API: the document (prolog and root tag) of an XML file.
package com.intellij.psi.xml;

public interface XmlDocument extends XmlElement {
    XmlTag getRootTag();
}
