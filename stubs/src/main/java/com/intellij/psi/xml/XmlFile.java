// Stand-in for the IDE's API: an XML file.
package com.intellij.psi.xml;

import com.intellij.psi.PsiFile;

public interface XmlFile extends PsiFile, XmlElement {
    XmlDocument getDocument();

    default XmlTag getRootTag() {
        XmlDocument document = getDocument();
        return document == null ? null : document.getRootTag();
    }
}
