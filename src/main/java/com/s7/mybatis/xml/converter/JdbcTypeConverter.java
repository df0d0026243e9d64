/*
 * Accepts only the JDBC type names in a fixed list, which also serves as the completion variants
 * through StringArrayConverter.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.util.xml.ConvertContext;
import com.s7.mybatis.xml.mapper.converters.StringArrayConverter;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/**
 * A JDBC type name, one of MyBatis's JdbcType constants.
 */
public class JdbcTypeConverter extends StringArrayConverter {
    /**
     * The same array is handed to the superclass and checked in fromString, so adding a name here
     * updates both completion and validation.
     */
    private static final String[] TYPES = {
            "ARRAY", "BIT", "TINYINT", "SMALLINT", "INTEGER", "BIGINT", "FLOAT", "REAL", "DOUBLE", "NUMERIC",
            "DECIMAL", "CHAR", "VARCHAR", "LONGVARCHAR", "DATE", "TIME", "TIMESTAMP", "BINARY", "VARBINARY",
            "LONGVARBINARY", "NULL", "OTHER", "BLOB", "CLOB", "BOOLEAN", "CURSOR", "UNDEFINED", "NVARCHAR",
            "NCHAR", "NCLOB", "STRUCT", "JAVA_OBJECT", "DISTINCT", "REF", "DATALINK", "ROWID", "LONGNVARCHAR",
            "SQLXML", "DATETIMEOFFSET", "TIME_WITH_TIMEZONE", "TIMESTAMP_WITH_TIMEZONE"};

    public JdbcTypeConverter() {
        super(TYPES);
    }

    @Nullable
    @Override
    public String fromString(@Nullable String s, ConvertContext context) {
        // Exact and case-sensitive: VARCHAR passes, while varchar or null input converts to null
        // because the list holds no null.
        return Arrays.asList(TYPES).contains(s) ? s : null;
    }
}
