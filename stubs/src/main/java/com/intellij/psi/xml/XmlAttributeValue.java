// Stand-in for the IDE's API: the quoted value of an XML attribute.
package com.intellij.psi.xml;

import com.intellij.openapi.util.TextRange;

public interface XmlAttributeValue extends XmlElement {
    /** The value without quotes (entities decoded). */
    String getValue();

    /** The range of the value without quotes, in file offsets. */
    TextRange getValueTextRange();
}
