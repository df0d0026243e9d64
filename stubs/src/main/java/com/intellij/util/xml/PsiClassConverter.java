// Stand-in for the IDE's API: converts a fully qualified name to a class, with class references.
package com.intellij.util.xml;

import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReferenceProvider;

public class PsiClassConverter extends Converter<PsiClass> implements CustomReferenceConverter<PsiClass> {
    @Override
    public PsiClass fromString(String s, ConvertContext context) {
        if (s == null || s.isBlank() || context.getProject() == null) return null;
        return JavaPsiFacade.getInstance(context.getProject()).findClass(s.trim().replace('$', '.'), context.getSearchScope());
    }

    @Override
    public String toString(PsiClass psiClass, ConvertContext context) {
        return psiClass == null ? null : psiClass.getQualifiedName();
    }

    @Override
    public PsiReference[] createReferences(GenericDomValue<PsiClass> value, PsiElement element, ConvertContext context) {
        // Value and context are ignored here, unlike the IDE, which configures references from
        // @ExtendClass on the getter.
        return new JavaClassReferenceProvider().getReferencesByElement(element);
    }
}
