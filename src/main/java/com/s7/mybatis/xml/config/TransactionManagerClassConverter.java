/*
 * Class converter for a transaction manager's type attribute, passing the fixed base class name in
 * baseClassName to ClassConverter.
 */
package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.converters.ClassConverter;

public class TransactionManagerClassConverter extends ClassConverter {
    private static final String baseClassName ="".intern();

    public TransactionManagerClassConverter() {
        super(baseClassName);
    }
}
