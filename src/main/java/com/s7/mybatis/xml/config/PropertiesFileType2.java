package com.s7.mybatis.xml.config;

import com.intellij.lang.properties.PropertiesFileType;
import com.s7.mybatis.xml.converter.FileListConverter;

public class PropertiesFileType2 extends FileListConverter {
    public PropertiesFileType2() {
        super(PropertiesFileType.INSTANCE);
    }
}
