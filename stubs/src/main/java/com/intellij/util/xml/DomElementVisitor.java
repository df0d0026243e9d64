// Stand-in for the IDE's API: visitor over DOM elements.
package com.intellij.util.xml;

public interface DomElementVisitor {
    void visitDomElement(DomElement element);
}
