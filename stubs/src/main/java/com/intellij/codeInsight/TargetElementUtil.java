// Stand-in for the IDE's API: finds the reference or element at the caret.
package com.intellij.codeInsight;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiReference;

import java.util.ArrayList;
import java.util.List;

public class TargetElementUtil {
    public static PsiReference findReference(Editor editor, int offset) {
        PsiFile file = PsiDocumentManager.getInstance(editor.getProject()).getPsiFile(editor.getDocument());
        PsiElement element = file == null ? null : file.findElementAt(offset);
        if (element == null && file != null && offset > 0) element = file.findElementAt(offset - 1);
        List<PsiReference> refs = referencesAt(element, offset);
        return refs.isEmpty() ? null : refs.get(0);
    }

    /** Host side: the references of the innermost element (from {@code element} up) whose range holds the offset. */
    public static List<PsiReference> referencesAt(PsiElement element, int offset) {
        List<PsiReference> result = new ArrayList<>();
        for (PsiElement e = element; e != null && !(e instanceof PsiFile) && result.isEmpty(); e = e.getParent()) {
            for (PsiReference ref : e.getReferences()) {
                TextRange r = ref.getRangeInElement().shiftRight(e.getTextRange().getStartOffset());
                if (r.getStartOffset() <= offset && offset <= r.getEndOffset()) result.add(ref);
            }
        }
        return result;
    }
}
