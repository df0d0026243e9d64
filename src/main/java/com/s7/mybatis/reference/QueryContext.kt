package com.s7.mybatis.reference

import com.intellij.psi.PsiElement
import com.s7.mybatis.xml.index.ElementType

/** What a query looks for: an element by its identifier, a mapper by its namespace, or nothing known. */
sealed class QueryKind

object NameKind : QueryKind()

object IdKind : QueryKind()

object OtherKind : QueryKind()

class QueryContext(val kind: QueryKind, val id: String?)

/** Stops at the first element whose identifier is the queried one. */
class ElementMatcher(private val context: QueryContext) : (ReferenceElement) -> Boolean {
    var matched = false
        private set

    override fun invoke(element: ReferenceElement): Boolean {
        matched = element.identifier == context.id
        return !matched
    }
}

/** Gathers the identifying elements of every element whose identifier is the queried one. */
class ElementCollector(private val context: QueryContext) : (ReferenceElement) -> Boolean {
    private val result = mutableListOf<PsiElement?>()

    fun collected(): List<PsiElement?> = result

    override fun invoke(element: ReferenceElement): Boolean {
        if (element.identifier == context.id) result.addAll(element.identifyingElements)
        return true
    }
}

object StatementTypes {
    @JvmStatic
    fun all(): Iterable<ElementType> = ElementType.values().asList()
}
