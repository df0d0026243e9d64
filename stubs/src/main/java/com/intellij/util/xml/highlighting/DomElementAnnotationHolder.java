// Stand-in for the IDE's API: collects the problems DOM inspections and annotators report.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.util.xml.DomElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the IDE, where this holder is an interface, here it is a plain class that keeps each
 * created problem in a list, in call order.
 */
public class DomElementAnnotationHolder {
    private final List<DomElementProblemDescriptor> problems = new ArrayList<>();

    public DomElementProblemDescriptor createProblem(DomElement element, HighlightSeverity severity, String message) {
        DomElementProblemDescriptor p = new DomElementProblemDescriptor(element, severity, message);
        problems.add(p);
        return p;
    }

    public DomElementProblemDescriptor createProblem(DomElement element, String message) {
        return createProblem(element, HighlightSeverity.ERROR, message);
    }

    public List<DomElementProblemDescriptor> getProblems() {
        return problems;
    }

    public int getSize() {
        return problems.size();
    }

    static void visit(DomElement element, java.util.function.Consumer<DomElement> action) {
        action.accept(element);
        element.acceptChildren(child -> visit(child, action));
    }
}
