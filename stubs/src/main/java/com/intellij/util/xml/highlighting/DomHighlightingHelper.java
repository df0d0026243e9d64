// Stand-in for the IDE's API: the standard DOM checks (required values, resolve problems).
package com.intellij.util.xml.highlighting;

import com.intellij.codeInsight.daemon.EmptyResolveMessageProvider;
import com.intellij.codeInsight.daemon.impl.analysis.XmlHighlightVisitor;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.*;
import com.intellij.util.xml.impl.DomInvocationHandler;
import com.intellij.util.xml.impl.DomReferences;

import java.text.MessageFormat;

public class DomHighlightingHelper {
    /** Runs the annotator of the element's DOM file description, if it has one. */
    public void runAnnotators(DomElement element, DomElementAnnotationHolder holder) {
        DomFileElement<?> file = element.getParentOfType(DomFileElement.class, false);
        DomElementsAnnotator annotator = file == null ? null : file.getFileDescription().createAnnotator();
        if (annotator != null) annotator.annotate(element, holder);
    }

    /** Reports a {@code @Required} attribute or sub-tag that is missing, or an empty required attribute value. */
    public boolean checkRequired(DomElement element, DomElementAnnotationHolder holder) {
        // Problems go only to the holder, and the result says whether the holder grew; the real
        // checkRequired returns the list of problem descriptors it found.
        int oldSize = holder.getSize();
        Required required = element.getAnnotation(Required.class);
        if (required == null || !required.value()) return false;
        if (!element.exists()) {
            String what = element instanceof GenericAttributeValue ? "attribute" : "sub-tag";
            holder.createProblem(element, "Required " + what + " '" + DomReferences.nameOf(element) + "' is missing");
        } else if (required.nonEmpty() && element instanceof GenericAttributeValue
                && ((GenericAttributeValue<?>) element).getStringValue().trim().isEmpty()) {
            holder.createProblem(element, "Value must not be empty");
        }
        return oldSize != holder.getSize();
    }

    /** Reports an element whose {@code @NameValue} is shared by another element of the same kind in its parent. */
    public void checkNameIdentity(DomElement element, DomElementAnnotationHolder holder) {
        GenericDomValue<?> name = DomReferences.nameValue(element);
        String text = name == null ? null : name.getStringValue();
        DomInvocationHandler parent = DomInvocationHandler.of(element.getParent());
        if (text == null || text.isBlank() || parent == null) return;
        for (DomElement sibling : parent.existingChildren()) {
            GenericDomValue<?> other = DomReferences.nameValue(sibling);
            if (!sibling.equals(element) && sibling.getClass() == element.getClass() && other != null && text.equals(other.getStringValue())) {
                holder.createProblem(name, "Duplicate name '" + text + "'");
                return;
            }
        }
    }

    /** Reports references of the value that do not resolve, else a value its converter cannot convert. */
    public void checkResolveProblems(GenericDomValue element, DomElementAnnotationHolder holder) {
        // Returns nothing, where the real checkResolveProblems returns its problems as a list.
        if (!element.exists() || DomUtil.getValueElement(element) == null) return;
        Convert convert = element.getAnnotation(Convert.class);
        if (convert != null && convert.soft()) return;
        boolean bad = false;
        for (PsiReference ref : DomReferences.createReferences(element)) {
            if (!XmlHighlightVisitor.hasBadResolve(ref, true)) continue;
            bad = true;
            String message = ref instanceof DomReferences.ValueReference ? errorMessage(element) : unresolvedMessage(ref);
            if (message != null) holder.createProblem(element, message);
        }
        String message = bad || element.getValue() != null ? null : errorMessage(element);
        if (message != null) holder.createProblem(element, message);
    }

    private static String errorMessage(GenericDomValue element) {
        Converter converter = WrappingConverter.getDeepestConverter(element.getConverter(), element);
        return converter == null ? null : converter.getErrorMessage(element.getStringValue(), new ConvertContext(element));
    }

    static String unresolvedMessage(PsiReference ref) {
        String text = ref.getCanonicalText();
        if (!(ref instanceof EmptyResolveMessageProvider)) return "Cannot resolve symbol '" + text + "'";
        String pattern = ((EmptyResolveMessageProvider) ref).getUnresolvedMessagePattern();
        try {
            return pattern == null ? "" : MessageFormat.format(pattern, text);
        } catch (IllegalArgumentException e) {
            return pattern;
        }
    }
}
