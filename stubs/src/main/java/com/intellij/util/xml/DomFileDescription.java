// Stand-in for the IDE's API: says which XML files get which DOM root interface.
package com.intellij.util.xml;

import com.intellij.openapi.module.Module;
import com.intellij.psi.impl.source.resolve.reference.ReferenceProvidersRegistry;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.impl.DomReferences;
import com.intellij.util.xml.highlighting.DomElementsAnnotator;

public class DomFileDescription<T> {
    static {
        // The DOM makes the references of attribute values once any DOM file description exists.
        ReferenceProvidersRegistry.register(DomReferences::forElement);
    }

    protected final Class<T> myRootElementClass;
    protected final String myRootTagName;

    public DomFileDescription(Class<T> rootElementClass, String rootTagName, String... allPossibleRootTagNamespaces) {
        myRootElementClass = rootElementClass;
        myRootTagName = rootTagName;
    }

    public Class<T> getRootElementClass() {
        return myRootElementClass;
    }

    public String getRootTagName() {
        return myRootTagName;
    }

    /** The annotator run on each DOM element of the file by DOM inspections; none by default. */
    public DomElementsAnnotator createAnnotator() {
        return null;
    }

    /** Called for files whose root tag has this description's name. */
    public boolean isMyFile(XmlFile file, Module module) {
        return true;
    }
}
