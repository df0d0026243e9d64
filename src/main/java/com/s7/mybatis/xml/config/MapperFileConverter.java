/*
 * Resolves a file list attribute to XML files, keeping only those whose root tag is mapper.
 */
package com.s7.mybatis.xml.config;

import com.intellij.ide.highlighter.XmlFileType;
import com.s7.mybatis.xml.converter.FileListConverter;
import com.s7.mybatis.xml.checker.StatementFileChecker;

public class MapperFileConverter extends FileListConverter {
    public MapperFileConverter() {
        super(XmlFileType.INSTANCE, StatementFileChecker::isStatementFile);
    }
}
