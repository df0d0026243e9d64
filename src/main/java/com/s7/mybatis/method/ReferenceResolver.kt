/*
 * Takes the first poly-variant reference from a set of PSI references and resolves it to the
 * methods it may point to, returning null when none is present.
 */
package com.s7.mybatis.method

import com.intellij.psi.PsiMethod
import com.intellij.psi.PsiPolyVariantReference
import com.intellij.psi.PsiReference

object ReferenceResolver {

    /**
     * 查找目标方法
     */
    private fun findTargetMethods(references: Array<PsiReference>): Pair<PsiPolyVariantReference, Array<PsiMethod>>? {
        val javaReference = references.filterIsInstance<PsiPolyVariantReference>()
            .firstOrNull()
            ?: return null

        val members = mutableListOf<PsiMethod>()
        // Resolution runs with incompleteCode set to false, and targets that are not methods are
        // skipped, so the returned array may be empty.
        for (result in javaReference.multiResolve(false)) {
            (result.element as? PsiMethod)?.let { members.add(it) }
        }

        return Pair(javaReference, members.toTypedArray())
    }

    /**
     * 解析方法 references
     */
    fun resolveMethods(references: Array<PsiReference>): Pair<PsiPolyVariantReference, Array<PsiMethod>>? {
        return findTargetMethods(references)
    }
}
