// Stand-in for the IDE's API: annotates DOM elements with problems.
package com.intellij.util.xml.highlighting;

import com.intellij.util.xml.DomElement;

public interface DomElementsAnnotator {
    void annotate(DomElement element, DomElementAnnotationHolder holder);
}
