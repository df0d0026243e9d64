/*
 * Intention action that undefines one DOM attribute, taking it off its tag; the shown text doubles
 * as the family name.
 */
package com.s7.mybatis.xml.fix;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import com.intellij.util.xml.GenericAttributeValue;

import org.jetbrains.annotations.NotNull;

/** Removes a conflicting attribute. */
public class AttributeQuickFix implements IntentionAction {
    private final String text;
    /**
     * Raw DOM attribute value, fixed at construction; the action only ever touches this one.
     */
    private final GenericAttributeValue attribute;

    public AttributeQuickFix(String text, GenericAttributeValue attribute) {
        this.text = text;
        this.attribute = attribute;
    }

    @NotNull
    @Override
    public String getText() {
        return text;
    }

    @NotNull
    @Override
    public String getFamilyName() {
        return text;
    }

    @Override
    public boolean isAvailable(@NotNull Project project, Editor editor, PsiFile file) {
        // Offered only while the attribute still exists, so it stops being offered once applied.
        return attribute.exists();
    }

    @Override
    public void invoke(@NotNull Project project, Editor editor, PsiFile file) {
        // Undefining changes the XML, so it needs the write action requested below.
        attribute.undefine();
    }

    @Override
    public boolean startInWriteAction() {
        // Makes the platform run invoke inside a write action, which the PSI change in invoke
        // requires.
        return true;
    }
}
