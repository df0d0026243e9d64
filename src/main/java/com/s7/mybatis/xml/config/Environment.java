package com.s7.mybatis.xml.config;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.NameValue;
import com.intellij.util.xml.SubTag;

import com.s7.mybatis.xml.converter.AbstractStringConverter;

public interface Environment extends ConfigElement {
    @Attribute("id")
    @Convert(AbstractStringConverter.class)
    @NameValue
    GenericAttributeValue<String> getId();

    @SubTag("transactionManager")
    TypeConfigElement getTransactionManager();

    @SubTag("dataSource")
    DataSource getDataSource();
}
