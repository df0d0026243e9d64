/*
 * Returns a source's elements only when it reports itself applicable to the context, otherwise an
 * empty list.
 */
package com.s7.mybatis.reference

import com.intellij.psi.PsiElement

object ReferenceResolver {
    @JvmStatic
    fun collectElements(source: MapperReferenceSource, context: QueryContext): Collection<PsiElement> {
        if (!source.isApplicable(context)) return emptyList()
        return source.getElements(context)
    }
}
