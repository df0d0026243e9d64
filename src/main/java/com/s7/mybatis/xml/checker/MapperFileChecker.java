/*
 * Tells whether a PSI file is mapper XML by asking the DOM manager for a Mapper file element;
 * non-XML files fail first.
 */
package com.s7.mybatis.xml.checker;

import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.DomManager;
import com.s7.mybatis.xml.mapper.elements.Mapper;

public class MapperFileChecker {
    /** Whether the file's DOM root is a mapper. */
    public static boolean isMapperFile(PsiFile file) {
        return file instanceof XmlFile && DomManager.getDomManager(file.getProject()).getFileElement((XmlFile) file, Mapper.class) != null;
    }
}
