// Stand-in for the IDE's API: collects the problems DOM inspections and annotators report.
package com.intellij.util.xml.highlighting;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomFileElement;
import com.intellij.util.xml.DomManager;

import java.util.ArrayList;
import java.util.List;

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

    /** Host side: runs a DOM annotator on every existing DOM element of the file. */
    public static DomElementAnnotationHolder annotate(XmlFile file, DomElementsAnnotator annotator) {
        DomElementAnnotationHolder holder = new DomElementAnnotationHolder();
        DomFileElement<DomElement> fileElement = DomManager.getDomManager(file.getProject()).getFileElement(file);
        if (fileElement != null) visit(fileElement.getRootElement(), e -> annotator.annotate(e, holder));
        return holder;
    }

    static void visit(DomElement element, java.util.function.Consumer<DomElement> action) {
        action.accept(element);
        element.acceptChildren(child -> visit(child, action));
    }
}
