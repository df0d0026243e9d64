/*
 * Extends ReferenceSet with extra context fields and makes every bean property reference's
 * softness follow the supplied SoftCondition, without looking at the reference itself.
 */
package com.s7.mybatis.method

import com.intellij.psi.PsiElement
import com.s7.mybatis.completion2.BeanPropertyReference
import com.s7.mybatis.completion2.ReferenceSet
import com.s7.mybatis.completion2.ResolverSource

class TargetReference(
    val condition: SoftCondition,
    val element2: PsiElement,
    val text2: String,
    val owner: ReferenceOwner,
    element: PsiElement,
    text: String,
    resolver: ResolverSource
) : ReferenceSet(element, text, resolver) {

    override fun isSoft(c: BeanPropertyReference): Boolean = condition.isSoft()
}
