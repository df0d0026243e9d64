// Stand-in for the IDE's API: an XML comment.
package com.intellij.psi.xml;

public interface XmlComment extends XmlElement {
}
