// Stand-in for the IDE's API: base of element manipulators (the value is the whole element by default).
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

public abstract class AbstractElementManipulator<T extends PsiElement> implements ElementManipulator<T> {
    @Override
    public TextRange getRangeInElement(T element) { return new TextRange(0, element.getTextLength()); }
}
