/*
 * Resolves class names in XML to PsiClass. The platform class converter tries first, and if it
 * fails, a mapper-context resolver for the file gets a second attempt. References are built as
 * soft context references that carry an optional base class name, which subclasses set through the
 * one-argument constructor.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.PsiClassConverter;
import com.s7.mybatis.implicit.MapperLookup;

import org.jetbrains.annotations.NotNull;

public class ClassConverter extends PsiClassConverter {

    public static final ClassConverter INSTANCE = new ClassConverter();
    /**
     * Null when the no-argument constructor is used, and passed to every reference this converter
     * creates.
     */
    private final String baseClassName;

    public ClassConverter() {
        this(null);
    }

    public ClassConverter(String baseClassName) {
        this.baseClassName = baseClassName;
    }

    @Override
    public PsiClass fromString(String s, ConvertContext context) {
        PsiClass psiClass = super.fromString(s, context);
        // A name that the reference base excludes skips the fallback, so it stays unresolved
        // (null) instead of being looked up.
        if (psiClass != null || ElementReferenceBase.isExcludedName(s)) {
            return psiClass;
        }
        // Unresolved qualified names are looked up through the file's mapper context
        return MapperLookup.getResolver(context.getFile()).findClass(s);
    }

    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue<PsiClass> value, PsiElement element, ConvertContext context) {
        // With no module or no attribute text there is nothing to resolve against, so no
        // references are offered.
        if (context.getModule() != null && value.getStringValue() != null) {
            ElementReferenceBase reference = new ContextElementReference(this, value.getStringValue(), baseClassName, element, context);
            // A soft reference lets an unresolved name through without the platform flagging it as
            // an error.
            reference.setSoft(true);
            return reference.collectReferences();
        }

        return PsiReference.EMPTY_ARRAY;
    }

    public String getBaseClassName() {
        return baseClassName;
    }
}
