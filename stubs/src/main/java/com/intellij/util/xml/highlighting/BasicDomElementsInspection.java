// Stand-in for the IDE's API: a DOM inspection checking every element of the files whose DOM root is of its classes.
package com.intellij.util.xml.highlighting;

import com.intellij.codeInspection.InspectionManager;
import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemHighlightType;
import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomFileElement;
import com.intellij.util.xml.DomManager;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.impl.DomInvocationHandler;

import java.util.List;

public abstract class BasicDomElementsInspection<T extends DomElement> extends LocalInspectionTool {
    private final List<Class<? extends T>> domClasses;

    @SafeVarargs
    public BasicDomElementsInspection(Class<? extends T> domClass, Class<? extends T>... additionalClasses) {
        domClasses = new java.util.ArrayList<>(List.of(additionalClasses));
        domClasses.add(0, domClass);
    }

    protected boolean shouldCheckResolveProblems(GenericDomValue value) {
        return true;
    }

    /** As the IDE: the description's annotator first; then required values, name identity, resolve problems. */
    protected void checkDomElement(DomElement element, DomElementAnnotationHolder holder, DomHighlightingHelper helper) {
        int oldSize = holder.getSize();
        helper.runAnnotators(element, holder);
        if (oldSize != holder.getSize() || helper.checkRequired(element, holder)) return;
        if (!(element instanceof GenericDomValue)) {
            helper.checkNameIdentity(element, holder);
            return;
        }
        if (shouldCheckResolveProblems((GenericDomValue) element)) helper.checkResolveProblems((GenericDomValue) element, holder);
    }

    /** Checks each existing element of the file, and each missing {@code @Required} one. */
    public void checkFileElement(DomFileElement<T> fileElement, DomElementAnnotationHolder holder) {
        check(fileElement.getRootElement(), holder, new DomHighlightingHelper());
    }

    private void check(DomElement element, DomElementAnnotationHolder holder, DomHighlightingHelper helper) {
        // The IDE checks an element's children before the element itself, while this stub checks
        // the element first, so problems come out in a different order.
        checkDomElement(element, holder, helper);
        DomInvocationHandler h = DomInvocationHandler.of(element);
        if (h == null) return;
        for (DomElement missing : h.missingRequiredChildren()) checkDomElement(missing, holder, helper);
        for (DomElement child : h.existingChildren()) check(child, holder, helper);
    }

    @Override
    public ProblemDescriptor[] checkFile(PsiFile file, InspectionManager manager, boolean isOnTheFly) {
        // The IDE's inspection also skips non-physical files outside unit-test mode; this stub
        // checks every XmlFile.
        if (!(file instanceof XmlFile)) return null;
        DomFileElement<T> fileElement = null;
        for (Class<? extends T> c : domClasses)
            if (fileElement == null) fileElement = (DomFileElement<T>) DomManager.getDomManager(file.getProject()).getFileElement((XmlFile) file, c);
        if (fileElement == null) return null;
        DomElementAnnotationHolder holder = new DomElementAnnotationHolder();
        checkFileElement(fileElement, holder);
        return holder.getProblems().stream().map(p -> manager.createProblemDescriptor(p.getPsiElement(), p.getDescriptionTemplate(), isOnTheFly, null,
                p.getHighlightSeverity() == HighlightSeverity.ERROR ? ProblemHighlightType.ERROR
                        : p.getHighlightSeverity() == HighlightSeverity.WARNING ? ProblemHighlightType.WARNING : ProblemHighlightType.WEAK_WARNING))
                .toArray(ProblemDescriptor[]::new);
    }
}
