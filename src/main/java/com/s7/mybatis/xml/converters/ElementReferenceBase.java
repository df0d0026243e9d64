/*
 * Builds the references for a class-name value by combining the platform's Java class references
 * with a reference into a mapper model found from the element. collectReferences runs
 * computeReferences through SingletonGate, with an empty array as its fallback. computeReferences
 * starts from the base Java class references and, only when there is exactly one, keeps it,
 * replaces it with a PolyVariantNameReference, or puts that reference in front of it. Which of
 * these happens depends on whether the base reference resolves and whether the model knows the
 * name. The static helpers test a class against an optional base class, for problem reporting and
 * for filtering completion.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.codeInsight.daemon.impl.analysis.XmlHighlightVisitor;
import com.intellij.lang.annotation.HighlightSeverity;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.util.InheritanceUtil;
import com.intellij.util.ArrayUtil;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;
import com.s7.mybatis.implicit.MappingTarget;
import com.s7.mybatis.implicit.MapperLookup;
import com.s7.mybatis.implicit.MapperResolver;
import com.s7.mybatis.implicit.SingletonGate;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ElementReferenceBase extends ReferenceScopeProvider {
    private static final String messagePattern = "".intern();
    protected final String name;

    private final String baseClassName;

    private final PsiElement element;

    /**
     * Adds an error on the DOM element when the class does not inherit from baseClassName; with a
     * null baseClassName no problem is ever reported.
     */
    public static void reportMissingInheritor(DomElement domElement,
                                              @NotNull DomElementAnnotationHolder holder,
                                              @Nullable PsiClass element,
                                              String baseClassName) {
        if (!isInheritorOf(element, baseClassName)) {
            holder.createProblem(domElement, HighlightSeverity.ERROR, String.format(messagePattern, baseClassName));
        }
    }

    static boolean isExcludedName(String name) {
        return name == null || name.contains("");
    }

    /**
     * A null base class means no constraint, so the check passes for any class, even a null one.
     */
    static boolean isInheritorOf(@Nullable PsiClass psiClass, String baseClass) {
        return baseClass == null || InheritanceUtil.isInheritor(psiClass, baseClass);
    }

    public ElementReferenceBase(String name, PsiElement element) {
        this(name, null, element);
    }

    ElementReferenceBase(String name,
                         String baseClassName,
                         PsiElement element) {
        this.name = name;
        this.baseClassName = baseClassName;
        this.element = element;
    }

    public PsiReference[] collectReferences() {
        return SingletonGate.getInstance().resolve(PsiReference.EMPTY_ARRAY, this::computeReferences);
    }


    @NotNull
    protected PolyVariantNameReference createReference(ElementReferenceBase referenceBase) {
        return new PolyVariantNameReference(element, referenceBase);
    }

    protected PsiReference[] getBaseReferences() {
        // Calls the JavaClassReferenceProvider implementation through super, giving the plain
        // class references the platform builds for this element's text.
        return super.getReferencesByElement(element);
    }

    String getBaseClassName() {
        return baseClassName;
    }

    Set<PsiElement> collectCandidates() {
        return MapperLookup.findElements(element, name);
    }

    MappingTarget findDefinition() {
        // The result can be null; PolyVariantNameReference checks for that before using it on
        // rename.
        return getModel().findTarget(name);
    }

    @NotNull
    MapperResolver getModel() {
        return MapperLookup.getResolver(element);
    }

    private PsiReference[] computeReferences() {
        // With no element or an excluded name, the model is never consulted and only the base
        // references are returned.
        if (element == null || hasExcludedName()) {
            return getBaseReferences();
        }

        PsiReference[] base = getBaseReferences();

        // Only a single base reference is weighed against the model; with zero or several, they
        // are returned as they are.
        if (base.length != 1) {
            return base;
        }

        // The base reference resolves and the model lacks the name, so nothing is added.
        if (!XmlHighlightVisitor.hasBadResolve(base[0], true) && !existsInModel()) {
            return base;
        }

        // an unresolved base reference is replaced when the name is known to the model
        if (XmlHighlightVisitor.hasBadResolve(base[0], true) && existsInModel()) {
            return createSelfReference();
        }

        // The two remaining cases are a resolving base with the name also in the model, and a
        // failing base with the name absent; both keep the base reference behind the model
        // reference.
        return ArrayUtil.mergeArrays(createSelfReference(), base);
    }

    private PsiReference[] createSelfReference() {
        // Each call builds a new PolyVariantNameReference, whose constructor looks up the model
        // definition for the name right away.
        return new PsiReference[]{createReference(this)};
    }

    private boolean hasExcludedName() {
        return isExcludedName(name);
    }

    private boolean existsInModel() {
        return getModel().hasMatch(name);
    }

}
