/*
 * Adds MyBatis's @Param annotation, named after the parameter, to a mapper method parameter that
 * lacks it; callers check needsUpdate before calling update.
 */
package com.s7.mybatis.completion2;

import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiModifierList;
import com.intellij.psi.PsiParameter;

/**
 * A method parameter that MyBatis knows by name only once it carries {@code @Param("name")}.
 */
public class ParameterRef {
    public static final String PARAM = "org.apache.ibatis.annotations.Param";

    private final PsiParameter parameter;

    public ParameterRef(PsiParameter parameter) {
        this.parameter = parameter;
    }

    public boolean needsUpdate() {
        PsiModifierList modifiers = parameter.getModifierList();
        return modifiers != null && modifiers.findAnnotation(PARAM) == null;
    }

    public void update(PsiElementFactory factory) {
        PsiModifierList modifiers = parameter.getModifierList();
        // The qualified annotation goes before the first modifier, e.g. a parameter id gets
        // @org.apache.ibatis.annotations.Param("id").
        modifiers.addBefore(factory.createAnnotationFromText("@" + PARAM + "(\"" + parameter.getName() + "\")", parameter),
                modifiers.getFirstChild());
    }
}
