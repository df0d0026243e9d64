/*
 * Models one environment element: a required id plus transaction manager and data source sub-tags.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.NameValue;
import com.intellij.util.xml.SubTag;

import com.s7.mybatis.xml.converter.NonBlankStringConverter;

public interface Environment extends ConfigElement {
    @Attribute("id")
    @Convert(NonBlankStringConverter.class)
    @NameValue
    GenericAttributeValue<String> getId();

    @SubTag("transactionManager")
    TransactionManagerElement getTransactionManager();

    @SubTag("dataSource")
    DataSource getDataSource();
}
