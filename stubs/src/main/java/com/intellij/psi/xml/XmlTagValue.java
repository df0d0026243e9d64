// Stand-in for the IDE's API: the text content of an XML tag.
package com.intellij.psi.xml;

import com.intellij.openapi.util.TextRange;

public interface XmlTagValue {
    String getTrimmedText();

    TextRange getTextRange();

    XmlText[] getTextElements();

    void setText(String value);
}
