// Stand-in for the IDE's API: makes JavaClassReferenceSets over an element's value text.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.project.Project;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceProvider;
import com.intellij.psi.search.GlobalSearchScope;

public class JavaClassReferenceProvider extends PsiReferenceProvider {
    private boolean soft;

    /** The scope classes are looked up in; null means the whole project. */
    public GlobalSearchScope getScope(Project project) { return null; }

    public void setSoft(boolean soft) { this.soft = soft; }

    public boolean isSoft() { return soft; }

    public PsiReference[] getReferencesByElement(PsiElement element) {
        return getReferencesByString(ElementManipulators.getValueText(element), element, ElementManipulators.getOffsetInElement(element));
    }

    public PsiReference[] getReferencesByString(String str, PsiElement position, int offsetInPosition) {
        return new JavaClassReferenceSet(str, position, offsetInPosition, false, this).getReferences();
    }
}
