// Stand-in for the IDE's API: annotates PSI elements with problems.
package com.intellij.lang.annotation;

import com.intellij.psi.PsiElement;

public interface Annotator {
    void annotate(PsiElement element, AnnotationHolder holder);
}
