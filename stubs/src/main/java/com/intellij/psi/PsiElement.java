// Stand-in for the IDE's API: a node of the program structure interface (PSI).
package com.intellij.psi;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.UserDataHolder;
import com.intellij.psi.search.SearchScope;

import javax.swing.Icon;

public interface PsiElement extends UserDataHolder {
    PsiElement[] EMPTY_ARRAY = new PsiElement[0];

    Project getProject();

    Language getLanguage();

    PsiManager getManager();

    PsiElement[] getChildren();

    PsiElement getParent();

    PsiElement getFirstChild();

    PsiElement getPrevSibling();

    PsiFile getContainingFile();

    TextRange getTextRange();

    int getTextLength();

    PsiElement findElementAt(int offset);

    int getTextOffset();

    String getText();

    void accept(PsiElementVisitor visitor);

    void acceptChildren(PsiElementVisitor visitor);

    PsiElement addBefore(PsiElement element, PsiElement anchor);

    PsiElement replace(PsiElement newElement);

    void delete();

    PsiReference getReference();

    PsiReference[] getReferences();

    SearchScope getUseScope();

    boolean isEquivalentTo(PsiElement another);

    Icon getIcon(int flags);
}
