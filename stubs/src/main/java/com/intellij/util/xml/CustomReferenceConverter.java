// Stand-in for the IDE's API: a converter that makes the references of its attribute value.
package com.intellij.util.xml;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;

public interface CustomReferenceConverter<T> {
    PsiReference[] createReferences(GenericDomValue<T> value, PsiElement element, ConvertContext context);
}
