/*
 * Wraps a DbTable, exposing its name and its columns.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.database.psi.DbColumn;
import com.intellij.database.psi.DbTable;

import java.util.ArrayList;
import java.util.stream.Stream;

class TableInfo {
    private final DbTable table;

    TableInfo(DbTable table) {
        this.table = table;
    }

    String getTableName() {
        return table.getName();
    }

    /**
     * Columns are collected anew on every call by visiting the table's children with
     * ColumnCollector; nothing is cached between calls.
     */
    Stream<DbColumn> getColumns() {
        final ArrayList<DbColumn> columns = new ArrayList<>();

        table.acceptChildren(new ColumnCollector(this, columns));

        return columns.stream();
    }
}
