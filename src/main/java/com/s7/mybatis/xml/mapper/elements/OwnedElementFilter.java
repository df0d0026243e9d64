/*
 * A ResolvedClassReference that keeps the FieldConverter passed to its constructor and accepts
 * every TypeInfo it is asked about.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.psi.PsiClass;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.types.TypeInfo;
import com.s7.mybatis.xml.mapper.converters.ResolvedClassReference;

class OwnedElementFilter extends ResolvedClassReference {
    /**
     * Held so code working with this reference can reach the FieldConverter it was created with.
     */
    final FieldConverter owner;

    OwnedElementFilter(FieldConverter owner, BeanPropertyReference reference, PsiClass psiClass) {
        super(reference, psiClass);
        this.owner = owner;
    }

    /**
     * Always answers true, so no TypeInfo ever narrows what this reference accepts.
     */
    @Override
    protected boolean accepts(TypeInfo typeInfo) {
        return true;
    }
}
