// Stand-in for the IDE's API: the value range of an element (attribute value without quotes) and edits of it.
package com.intellij.psi;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.impl.PsiFileBase;
import com.intellij.psi.xml.XmlAttributeValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ElementManipulators {
    private static final Map<Class<?>, ElementManipulator<?>> MANIPULATORS = new ConcurrentHashMap<>();

    /** Registers the manipulator of a kind of element (the runner does it from plugin.xml). */
    public static void register(Class<?> elementClass, ElementManipulator<?> manipulator) { MANIPULATORS.put(elementClass, manipulator); }

    @SuppressWarnings("unchecked")
    public static <T extends PsiElement> ElementManipulator<T> getManipulator(T element) {
        for (Map.Entry<Class<?>, ElementManipulator<?>> e : MANIPULATORS.entrySet()) {
            if (e.getKey().isInstance(element)) return (ElementManipulator<T>) e.getValue();
        }
        return null;
    }

    /** The range of the element's value, relative to the element. */
    public static TextRange getValueTextRange(PsiElement element) {
        ElementManipulator<PsiElement> manipulator = getManipulator(element);
        if (manipulator != null) return manipulator.getRangeInElement(element);
        if (element instanceof XmlAttributeValue value) {
            return value.getValueTextRange().shiftLeft(element.getTextRange().getStartOffset());
        }
        return new TextRange(0, element.getTextLength());
    }

    public static int getOffsetInElement(PsiElement element) { return getValueTextRange(element).getStartOffset(); }

    public static String getValueText(PsiElement element) { return getValueTextRange(element).substring(element.getText()); }

    /** Replaces a range (relative to the element) in the element's file; returns the element re-found after the edit. */
    public static PsiElement handleContentChange(PsiElement element, TextRange range, String newContent) {
        ElementManipulator<PsiElement> manipulator = getManipulator(element);
        if (manipulator != null) return manipulator.handleContentChange(element, range, newContent);
        PsiFile file = element.getContainingFile();
        if (!(file instanceof PsiFileBase base)) throw new UnsupportedOperationException("cannot edit " + element);
        int start = element.getTextRange().getStartOffset();
        base.replaceText(range.shiftRight(start), newContent);
        for (PsiElement e = file.findElementAt(start); e != null && e != file; e = e.getParent()) {
            if (e.getClass() == element.getClass() && e.getTextRange().getStartOffset() == start) return e;
        }
        return element;
    }
}
