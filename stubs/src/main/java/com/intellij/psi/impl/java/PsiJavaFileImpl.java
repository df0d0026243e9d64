// Stand-in for the IDE's API: the PSI of a .java file; its classes come from the project's Java model.
package com.intellij.psi.impl.java;

import com.intellij.lang.Language;
import com.intellij.lang.java.JavaLanguage;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiJavaFile;
import com.intellij.psi.PsiLiteralExpression;
import com.intellij.psi.impl.PsiFileBase;

public class PsiJavaFileImpl extends PsiFileBase implements PsiJavaFile {
    public PsiJavaFileImpl(Project project, VirtualFile file, String text) { super(project, file, text); }

    private JavaModel model() { return JavaPsiFacade.getInstance(getProject()).getModel(); }

    public PsiClass[] getClasses() { return model().classesOf(this).toArray(PsiClass.EMPTY_ARRAY); }

    @Override
    public Language getLanguage() { return JavaLanguage.INSTANCE; }

    @Override
    public PsiElement[] getChildren() { return getClasses(); }

    /** The leaf token at the offset; its parents are the declarations, annotations and values around it. */
    @Override
    public PsiElement findElementAt(int offset) {
        PsiElement deepest = super.findElementAt(offset);
        if (deepest == null) return null;
        if (deepest instanceof PsiLiteralExpression) return new JavaToken(deepest, deepest.getTextRange());
        int s = offset, e = offset;
        while (s > 0 && Character.isJavaIdentifierPart(text.charAt(s - 1))) s--;
        while (e < text.length() && Character.isJavaIdentifierPart(text.charAt(e))) e++;
        // Any other character gives a one-character token here; in IntelliJ a run of whitespace or
        // an operator such as -> is a single leaf.
        return new JavaToken(deepest, e > offset ? new TextRange(s, e) : new TextRange(offset, offset + 1));
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        JavaPsiFacade.getInstance(getProject()).dropModel();
    }
}
