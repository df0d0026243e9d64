// Stand-in for the IDE's API: finds injected files and their hosts (here: OGNL in mapper XML and Java string literals).
package com.intellij.lang.injection;

import com.intellij.lang.ognl.OgnlFile;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiJavaFile;
import com.intellij.psi.impl.source.xml.XmlFileImpl;

public class InjectedLanguageManager {
    private static final InjectedLanguageManager INSTANCE = new InjectedLanguageManager();

    public static InjectedLanguageManager getInstance(Project project) { return INSTANCE; }

    /** The host XML element of an element of an injected file; null for a non-injected element. */
    public PsiElement getInjectionHost(PsiElement element) {
        return element != null && element.getContainingFile() instanceof OgnlFile ognl ? ognl.getHost() : null;
    }

    public PsiFile getTopLevelFile(PsiElement element) {
        PsiFile file = element == null ? null : element.getContainingFile();
        return file instanceof OgnlFile ognl ? ognl.getHost().getContainingFile() : file;
    }

    public int injectedToHost(PsiElement injectedContext, int injectedOffset) {
        PsiFile file = injectedContext.getContainingFile();
        return file instanceof OgnlFile ognl ? ognl.getHostRange().getStartOffset() + injectedOffset : injectedOffset;
    }

    /** The injected file over the host file's offset (caret at the end of an expression included), or null. */
    public OgnlFile findInjectedFile(PsiFile hostFile, int hostOffset) {
        if (!(hostFile instanceof XmlFileImpl) && !(hostFile instanceof PsiJavaFile)) return null;
        for (OgnlFile f : hostFile instanceof XmlFileImpl xml ? xml.getInjectedFiles() : OgnlFile.inject((PsiJavaFile) hostFile)) if (f.getHostRange().containsOffset(hostOffset)) return f;
        return null;
    }

    /** The element of an injected file at the host file's offset, or null. */
    public PsiElement findInjectedElementAt(PsiFile hostFile, int hostOffset) {
        OgnlFile f = findInjectedFile(hostFile, hostOffset);
        if (f == null) return null;
        int offset = hostOffset - f.getHostRange().getStartOffset();
        PsiElement e = f.findElementAt(Math.max(0, Math.min(offset, f.getTextLength() - 1)));
        return e != null ? e : f;
    }
}
