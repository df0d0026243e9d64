// Stand-in for the IDE's API: the XML file type.
package com.intellij.ide.highlighter;

import com.intellij.lang.xml.XMLLanguage;
import com.intellij.openapi.fileTypes.LanguageFileType;

public class XmlFileType extends LanguageFileType {
    public static final XmlFileType INSTANCE = new XmlFileType();

    private XmlFileType() { super(XMLLanguage.INSTANCE); }

    @Override public String getName() { return "XML"; }
    @Override public String getDefaultExtension() { return "xml"; }
}
