/*
 * Flags a mapper's namespace attribute with an error when the class it resolves to is not an
 * interface. The IDE's DOM highlighting calls annotate for each element. Only
 * GenericAttributeValue elements that MapperUtils reports as the namespace attribute of their
 * enclosing Mapper reach the interface check, unless the static disabled switch is set.
 */
package com.s7.mybatis.xml.mapper.annotator;

import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.psi.PsiClass;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;
import com.intellij.util.xml.highlighting.DomElementsAnnotator;
import com.s7.mybatis.utils.MapperUtils;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import kotlin.TypeCastException;

public class InterfaceValueAnnotator implements DomElementsAnnotator {
    /**
     * Message text attached to the ERROR problem created in annotate.
     */
    private static final String notInterfaceMessage = "".intern();

    /**
     * Static switch shared by every instance; annotate copies it into a local at the start, so one
     * call sees a single value throughout.
     */
    public static boolean disabled;

    /**
     * Finds the nearest enclosing Mapper, counting the element itself because strict is false. It
     * then asks MapperUtils whether this element is that mapper's namespace attribute.
     */
    private boolean matchesMapper(final DomElement element) {
        return MapperUtils.isNamespaceAttribute(element.getParentOfType(Mapper.class, false), element);
    }

    public void annotate(DomElement element, DomElementAnnotationHolder holder) {
        // when set, the mapper match and the null check are skipped
        boolean skipChecks = disabled;
        try {
            if (!(element instanceof GenericAttributeValue)) {
                return;
            }
            if (!skipChecks && !matchesMapper(element)) {
                return;
            }
        } catch (TypeCastException e) {
            throw e;
        }
        // The attribute's converted value is cast to PsiClass. With skipChecks off, a null class
        // ends the call without reporting anything.
        PsiClass aClass = (PsiClass) ((GenericAttributeValue) element).getValue();
        try {
            if (!skipChecks) {
                if (aClass == null) {
                    return;
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }

        try {
            // Interfaces pass silently; any other resolved class, such as a plain class or an
            // enum, gets the error on the attribute itself.
            if (!aClass.isInterface()) {
                holder.createProblem(element, HighlightSeverity.ERROR, notInterfaceMessage);
            }
        } catch (TypeCastException e) {
            throw e;
        }
    }
}
