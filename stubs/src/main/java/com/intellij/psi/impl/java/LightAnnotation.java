// Stand-in for the IDE's API: an annotation made from text, in no file (to be added to a modifier list).
package com.intellij.psi.impl.java;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiAnnotationMemberValue;
import com.intellij.psi.PsiNameValuePair;
import com.intellij.psi.impl.PsiElementBase;

public class LightAnnotation extends PsiElementBase implements PsiAnnotation {
    private final Project project;
    private final String text;

    public LightAnnotation(Project project, String text) {
        this.project = project;
        this.text = text.trim();
    }

    @Override
    public Project getProject() { return project; }

    @Override
    public String getText() { return text; }

    @Override
    public TextRange getTextRange() { return new TextRange(0, text.length()); }

    public String getQualifiedName() { return (text.indexOf('(') < 0 ? text : text.substring(0, text.indexOf('('))).substring(1).trim(); }

    /**
     * The attribute list is always empty and findAttributeValue always gives null, even when the
     * text has arguments. The IDE's annotations made from text expose their parsed attributes.
     */
    public PsiNameValuePair[] getAttributes() { return new PsiNameValuePair[0]; }

    public PsiAnnotationMemberValue findDeclaredAttributeValue(String attributeName) { return null; }

    public PsiAnnotationMemberValue findAttributeValue(String attributeName) { return null; }
}
