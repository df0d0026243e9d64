/*
 * Visitor that appends each visited DbColumn to a list supplied by the caller.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.database.psi.DbColumn;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import java.util.ArrayList;

/**
 * Gathers the columns of a table.
 */
class ColumnCollector extends PsiElementVisitor {
    final TableInfo table;
    private final ArrayList<DbColumn> columns;

    ColumnCollector(TableInfo table, ArrayList<DbColumn> columns) {
        this.table = table;
        this.columns = columns;
    }

    @Override
    public void visitElement(PsiElement element) {
        if (element instanceof DbColumn) {
            // Other elements are ignored, and visitElement does not descend into children, so the
            // caller must visit every candidate element itself.
            columns.add((DbColumn) element);
        }
    }
}
