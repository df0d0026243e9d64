/*
 * Walks the PSI tree depth-first and appends a TableInfo for each DbTable it meets to the caller's
 * list. Any other element is descended into through acceptChildren, so tables nested under schemas
 * are reached.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.database.psi.DbTable;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import java.util.ArrayList;

/**
 * Gathers the tables under a data source, through its schemas.
 */
class TableCollector extends PsiElementVisitor {
    final TableFinder finder;
    /**
     * The caller owns this list and reads it after the visit; entries are only appended, so a
     * table visited twice appears twice.
     */
    private final ArrayList<TableInfo> tables;

    TableCollector(TableFinder finder, ArrayList<TableInfo> tables) {
        this.finder = finder;
        this.tables = tables;
    }

    @Override
    public void visitElement(PsiElement element) {
        // A table ends the descent, so its own children are never visited.
        if (element instanceof DbTable) {
            tables.add(new TableInfo((DbTable) element));
        } else {
            element.acceptChildren(this);
        }
    }
}
