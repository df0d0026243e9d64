// Stand-in for the IDE's API: converts a package name to a package.
package com.intellij.util.xml;

import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiPackage;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.JavaClassReferenceProvider;

public class PsiPackageConverter extends Converter<PsiPackage> implements CustomReferenceConverter<PsiPackage> {
    /** One reference per dotted segment, as the IDE's package reference set. */
    @Override
    public PsiReference[] createReferences(GenericDomValue<PsiPackage> value, PsiElement element, ConvertContext context) {
        return new JavaClassReferenceProvider().getReferencesByElement(element);
    }

    @Override
    public PsiPackage fromString(String s, ConvertContext context) {
        return s == null || context.getProject() == null ? null : JavaPsiFacade.getInstance(context.getProject()).findPackage(s.trim());
    }

    @Override
    public String toString(PsiPackage psiPackage, ConvertContext context) {
        return psiPackage == null ? null : psiPackage.getQualifiedName();
    }
}
