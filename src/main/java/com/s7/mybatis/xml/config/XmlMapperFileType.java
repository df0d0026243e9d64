package com.s7.mybatis.xml.config;

import com.intellij.ide.highlighter.XmlFileType;
import com.s7.mybatis.xml.converter.FileListConverter;
import com.s7.mybatis.xml.checker.StatementFileChecker;

public class XmlMapperFileType extends FileListConverter {
    public XmlMapperFileType() {
        super(XmlFileType.INSTANCE, StatementFileChecker::isStatementFile);
    }
}
