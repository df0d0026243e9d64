/*
 * Defines the contract for a mapper reference provider. It checks whether it applies to a
 * QueryContext, returns elements for that context, and offers an empty fallback by default. It
 * also answers lookups over its source files, mapper classes, namespaces and element kinds and
 * ids.
 */
package com.s7.mybatis.reference

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiElement
import com.s7.mybatis.xml.index.ElementType

interface MapperReferenceSource {
    fun isApplicable(context: QueryContext): Boolean
    fun getFallbackElements(context: QueryContext): Collection<PsiElement> = emptyList()
    fun getElements(context: QueryContext): Collection<PsiElement>
    fun getSourceFiles(): Collection<VirtualFile>
    fun isKnownName(name: String): Boolean
    fun getMapperClasses(): Collection<PsiClass>
    fun getNamespaces(): Collection<String>
    fun resolveElements(namespace: String, kind: ElementType, id: String): Collection<PsiElement>
    fun collectValues(namespace: String, kind: ElementType): Collection<String>
    fun matchesTag(namespace: String, kind: ElementType): Boolean
}
