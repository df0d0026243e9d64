// Stand-in for the IDE's API: a node of the program structure interface (PSI).
package com.intellij.psi;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.UserDataHolder;
import com.intellij.psi.search.GlobalSearchScope;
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

    PsiElement getLastChild();

    PsiElement getNextSibling();

    PsiElement getPrevSibling();

    PsiFile getContainingFile();

    TextRange getTextRange();

    int getStartOffsetInParent();

    int getTextLength();

    PsiElement findElementAt(int offset);

    int getTextOffset();

    String getText();

    boolean textMatches(CharSequence text);

    PsiElement getNavigationElement();

    PsiElement getOriginalElement();

    void accept(PsiElementVisitor visitor);

    void acceptChildren(PsiElementVisitor visitor);

    PsiElement addBefore(PsiElement element, PsiElement anchor);

    PsiElement replace(PsiElement newElement);

    void delete();

    boolean isValid();

    boolean isPhysical();

    PsiReference getReference();

    PsiReference[] getReferences();

    GlobalSearchScope getResolveScope();

    SearchScope getUseScope();

    boolean isEquivalentTo(PsiElement another);

    Icon getIcon(int flags);
}
