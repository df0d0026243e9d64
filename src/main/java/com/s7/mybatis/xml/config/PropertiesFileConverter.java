/*
 * A FileListConverter limited to the properties file type, with no file predicate passed.
 */
package com.s7.mybatis.xml.config;

import com.intellij.lang.properties.PropertiesFileType;
import com.s7.mybatis.xml.converter.FileListConverter;

public class PropertiesFileConverter extends FileListConverter {
    public PropertiesFileConverter() {
        super(PropertiesFileType.INSTANCE);
    }
}
