// Stand-in for the IDE's API: collects the annotations an Annotator makes (the host reads getAnnotations()).
package com.intellij.lang.annotation;

import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

public class AnnotationHolder {
    private final List<Annotation> annotations = new ArrayList<>();

    public Annotation createErrorAnnotation(PsiElement element, String message) {
        return createAnnotation(HighlightSeverity.ERROR, element, message);
    }

    public Annotation createAnnotation(HighlightSeverity severity, PsiElement element, String message) {
        Annotation a = new Annotation(element, severity, message);
        annotations.add(a);
        return a;
    }
}
