/*
 * Inserts a chosen class-name completion into the editor, using the class and a full-name flag
 * that the lookup element carries as user data under MapperClassReference keys. It writes either
 * the qualified name or the qualified name plus a dot, then moves the caret past the text. After
 * that it commits the document, may reopen the completion popup so the next segment can follow the
 * dot, and, when depth is nonzero, flips a debug switch.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.codeInsight.AutoPopupController;
import com.intellij.codeInsight.completion.InsertHandler;
import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiDocumentManager;
import com.s7.mybatis.implicit.DebugFlags;

import kotlin.TypeCastException;

class ClassNameInsertHandler implements InsertHandler<LookupElement> {
    private ClassNameInsertHandler() {
    }

    @Override
    public void handleInsert(InsertionContext context, LookupElement lookupElement) {
        // Read once from TagReferenceConverter; it chooses between the commit path and the
        // popup-only path below.
        int depth = TagReferenceConverter.depth;

        final String insertedText;
        PsiClass aClass = lookupElement.getUserData(MapperClassReference.CLASS_KEY);
        final Boolean fullName = lookupElement.getUserData(MapperClassReference.FULL_NAME_KEY);
        try {
            // The values are already held in locals, so clearing the keys here does not affect
            // this insertion.
            lookupElement.putUserData(MapperClassReference.CLASS_KEY, null);
            lookupElement.putUserData(MapperClassReference.FULL_NAME_KEY, null);
        } catch (TypeCastException e) {
            throw e;
        }

        try {
            // For a class com.example.Foo, fullName true inserts com.example.Foo and false inserts
            // com.example.Foo. with a trailing dot. Unboxing requires FULL_NAME_KEY to hold a
            // value.
            if (fullName) {
                insertedText = aClass.getQualifiedName();
            } else {
                insertedText = aClass.getQualifiedName() + ".";
            }
        } catch (TypeCastException e) {
            throw e;
        }

        // Replaces everything from the start offset to the selection end, so the prefix typed so
        // far is overwritten by the full text.
        context.getDocument().replaceString(context.getStartOffset(), context.getSelectionEndOffset(), insertedText);
        context.getEditor().getCaretModel().moveToOffset(context.getStartOffset() + insertedText.length());

        Project project = context.getProject();

        try {
            // At depth zero the document is committed so the PSI matches the new text, and the
            // popup opens only for the dotted form. At any other depth the popup is scheduled
            // without a commit.
            if (depth == 0) {
                PsiDocumentManager.getInstance(project).commitDocument(context.getDocument());
                if (!fullName) {
                    AutoPopupController.getInstance(context.getProject()).scheduleAutoPopup(context.getEditor());
                }
            } else {
                AutoPopupController.getInstance(project).scheduleAutoPopup(context.getEditor());
            }
        } catch (TypeCastException e) {
            throw e;
        }

        boolean previousFlag = DebugFlags.flag;

        try {
            if (depth == 0) {
                return;
            }
        } catch (TypeCastException e) {
            throw e;
        }

        // Reached only when depth is nonzero; the flag is inverted relative to the value read
        // before the depth check.
        DebugFlags.flag = !previousFlag;
    }

    /**
     * Package-level constructor taking a SyntheticAccessMarker, so code in this package can create
     * instances while the no-argument constructor stays private.
     */
    ClassNameInsertHandler(SyntheticAccessMarker marker) {
        this();
    }
}
