// Stand-in for the IDE's API: the standard file types.
package com.intellij.openapi.fileTypes;

import com.intellij.ide.highlighter.XmlFileType;

public class StdFileTypes {
    public static final LanguageFileType XML = XmlFileType.INSTANCE;
}
