// Stand-in for the IDE's API: a resolve candidate.
package com.intellij.psi.infos;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.psi.ResolveResult;

public class CandidateInfo implements ResolveResult {
    private final PsiElement element;

    /**
     * Only the element is kept, unlike the IDE.
     */
    public CandidateInfo(PsiElement element, PsiSubstitutor substitutor, boolean accessProblem, boolean staticsProblem,
                         PsiElement currentFileResolveScope) {
        this.element = element;
    }

    @Override public PsiElement getElement() { return element; }
}
