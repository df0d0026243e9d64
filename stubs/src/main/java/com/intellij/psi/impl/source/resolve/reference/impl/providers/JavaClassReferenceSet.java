// Stand-in for the IDE's API: splits a dotted class name into one JavaClassReference per segment.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;

public class JavaClassReferenceSet {
    private final String text;
    private final PsiElement element;
    private final int startInElement;
    private final JavaClassReferenceProvider provider;
    private JavaClassReference[] references;

    public JavaClassReferenceSet(String str, PsiElement element, int startInElement, boolean isStatic, JavaClassReferenceProvider provider) {
        this.text = str;
        this.element = element;
        this.startInElement = startInElement;
        this.provider = provider;
    }

    private JavaClassReference[] split() {
        String[] parts = text.split("\\.", -1);
        JavaClassReference[] refs = new JavaClassReference[parts.length];
        int at = 0;
        for (int i = 0; i < parts.length; i++) {
            TextRange range = TextRange.from(startInElement + at, parts[i].length());
            refs[i] = createReference(i, parts[i], range, false);
            at += parts[i].length() + 1;
        }
        return refs;
    }

    protected JavaClassReference createReference(int index, String subRefText, TextRange textRange, boolean staticImport) {
        return new JavaClassReference(this, textRange, index, subRefText, staticImport);
    }

    public PsiReference[] getReferences() {
        if (references == null) references = split();
        return references;
    }

    public JavaClassReference getReference(int index) { return (JavaClassReference) getReferences()[index]; }

    public PsiElement getElement() { return element; }

    public JavaClassReferenceProvider getProvider() { return provider; }

    public boolean isSoft() { return provider != null && provider.isSoft(); }

    /** The text up to and including the segment of the given index. */
    String getPrefix(int index) { return text.substring(0, Math.min(text.length(), getReference(index).getRangeInElement().getEndOffset() - startInElement)); }
}
