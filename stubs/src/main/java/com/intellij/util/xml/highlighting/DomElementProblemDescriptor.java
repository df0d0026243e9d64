// Stand-in for the IDE's API: one problem found on a DOM element.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.psi.PsiElement;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.impl.DomInvocationHandler;

public class DomElementProblemDescriptor {
    private final DomElement element;
    private final HighlightSeverity severity;
    private final String message;

    public DomElementProblemDescriptor(DomElement element, HighlightSeverity severity, String message) {
        this.element = element;
        this.severity = severity;
        this.message = message;
    }

    public HighlightSeverity getHighlightSeverity() {
        return severity;
    }

    public String getDescriptionTemplate() {
        return message;
    }

    /** Where the problem shows: the attribute value, else the tag, else the nearest existing parent tag. */
    public PsiElement getPsiElement() {
        DomInvocationHandler h = DomInvocationHandler.of(element);
        return h != null ? h.anchor() : element.getXmlElement();
    }
}
