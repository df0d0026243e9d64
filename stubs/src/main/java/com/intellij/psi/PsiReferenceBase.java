// Stand-in for the IDE's API: base of references over a range of one element.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

public abstract class PsiReferenceBase<T extends PsiElement> implements PsiReference {
    protected final T myElement;
    private TextRange myRangeInElement;
    protected boolean mySoft;

    public PsiReferenceBase(T element, TextRange rangeInElement, boolean soft) {
        myElement = element;
        myRangeInElement = rangeInElement;
        mySoft = soft;
    }

    public PsiReferenceBase(T element, TextRange rangeInElement) { this(element, rangeInElement, false); }

    public PsiReferenceBase(T element) { this(element, null, false); }

    public T getElement() { return myElement; }

    public TextRange getRangeInElement() {
        if (myRangeInElement == null) myRangeInElement = ElementManipulators.getValueTextRange(myElement);
        return myRangeInElement;
    }

    public void setRangeInElement(TextRange range) { myRangeInElement = range; }

    public String getValue() { return getRangeInElement().substring(myElement.getText()); }

    public String getCanonicalText() { return getValue(); }

    public PsiElement handleElementRename(String newElementName) {
        return ElementManipulators.handleContentChange(myElement, getRangeInElement(), newElementName);
    }

    public boolean isReferenceTo(PsiElement element) {
        PsiElement target = resolve();
        return target != null && element.getManager().areElementsEquivalent(target, element);
    }

    public Object[] getVariants() { return new Object[0]; }

    public boolean isSoft() { return mySoft; }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + myElement + getRangeInElement() + ")"; }
}
