// Stand-in for the IDE's API: a run of text (or CDATA) inside an XML tag.
package com.intellij.psi.xml;

public interface XmlText extends XmlElement {
    /** The text with entities decoded and CDATA markers removed. */
    String getValue();
}
