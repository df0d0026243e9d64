package com.s7.mybatis.reference

import com.intellij.psi.PsiElement

object ReferenceResolver {
    @JvmStatic
    fun collectElements(sqlElement: MapperReferenceSource, context: QueryContext): Collection<PsiElement> {
        if (!sqlElement.isApplicable(context)) return emptyList()
        return sqlElement.getElements(context)
    }
}
