// Stand-in for the IDE's API: static helpers over injected files.
package com.intellij.psi.impl.source.tree.injected;

import com.intellij.lang.injection.InjectedLanguageManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public class InjectedLanguageUtil {
    /** The host file of an injected element's file, else the element's own file. */
    public static PsiFile getTopLevelFile(PsiElement element) {
        return InjectedLanguageManager.getInstance(element.getProject()).getTopLevelFile(element);
    }
}
