/*
 * Links an element in a MyBatis XML mapper to a column of the database table that TableFinder
 * matches to the given PsiClass. It also offers that table's columns as completion items. Both
 * resolve and getVariants look the table up again on each call, so nothing is cached between them.
 */
package com.s7.mybatis.xml.mapper.d

import com.intellij.codeInsight.lookup.LookupElement
import com.intellij.database.psi.DbColumn
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiReferenceBase
import com.s7.mybatis.method.reference.MybatisReference
import com.s7.mybatis.utils.BoldTypedLookupItem
import kotlin.streams.toList

class ColumnReference(val psiElement: PsiElement, val psiClass: PsiClass?, private val columnName: String?) : PsiReferenceBase<PsiElement>(psiElement), MybatisReference {

    /**
     * Soft, so the IDE does not report an error when no column resolves.
     */
    override fun isSoft(): Boolean {
        return true
    }

    // Falls back to the referencing element itself when no matching column is found
    override fun resolve(): PsiElement {
        return findTable()
            ?.let { findColumn(it, columnName) }
            ?: psiElement
    }

    /**
     * Returns an empty array when no table matches.
     */
    override fun getVariants(): Array<Any> {
        return findTable()
            ?.columns
            ?.map { createLookupElement(it) }
            ?.toArray()
            ?: arrayOf()
    }

    private fun findTable(): TableInfo? {
        return TableFinder.INSTANCE.findSimilarTable(psiElement.project, psiClass).orElse(null)
    }

    /**
     * Matches names exactly and case-sensitively; a null columnName never matches, and among
     * duplicates the first column wins.
     */
    private fun findColumn(table: TableInfo, columnName: String?): DbColumn? {
        return table.columns.toList()
            .firstOrNull { it.name == columnName }
    }

    private fun createLookupElement(column: DbColumn): LookupElement {
        return BoldTypedLookupItem(column.name, column).toLookupElement()
    }
}
