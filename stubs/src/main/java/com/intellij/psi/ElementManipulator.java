// Stand-in for the IDE's API: edits the value of an element of some kind.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;

public interface ElementManipulator<T extends PsiElement> {
    T handleContentChange(T element, TextRange range, String newContent);

    TextRange getRangeInElement(T element);
}
