// Stand-in for the IDE's API: base of every PSI element, with defaults derived from parent, children and range.
package com.intellij.psi.impl;

import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.util.UserDataHolderBase;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiReference;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.SearchScope;
import com.intellij.util.IncorrectOperationException;

import javax.swing.Icon;
import java.util.Arrays;
import java.util.List;

public abstract class PsiElementBase extends UserDataHolderBase implements PsiElement {
    public PsiElement getParent() { return null; }

    public PsiElement[] getChildren() { return EMPTY_ARRAY; }

    public PsiElement getFirstChild() {
        PsiElement[] c = getChildren();
        return c.length == 0 ? null : c[0];
    }

    public PsiElement getPrevSibling() { return sibling(-1); }

    private PsiElement sibling(int step) {
        PsiElement p = getParent();
        if (p == null) return null;
        List<PsiElement> c = Arrays.asList(p.getChildren());
        int i = c.indexOf(this) + step;
        return i < 0 || i >= c.size() || c.indexOf(this) < 0 ? null : c.get(i);
    }

    public PsiFile getContainingFile() {
        PsiElement p = getParent();
        return p == null ? null : p.getContainingFile();
    }

    /**
     * Gives null when no file holds the element, where the IDE throws
     * PsiInvalidElementAccessException.
     */
    public Project getProject() {
        PsiFile f = getContainingFile();
        return f == null ? null : f.getProject();
    }

    /**
     * Gives null without a file and for the file itself unless overridden, while the IDE's
     * getLanguage is never null.
     */
    public Language getLanguage() {
        PsiFile f = getContainingFile();
        return f == null || f == this ? null : f.getLanguage();
    }

    public PsiManager getManager() {
        Project p = getProject();
        return p == null ? null : PsiManager.getInstance(p);
    }

    public TextRange getTextRange() {
        PsiElement[] c = getChildren();
        return c.length == 0 ? TextRange.EMPTY_RANGE
                : new TextRange(c[0].getTextRange().getStartOffset(), c[c.length - 1].getTextRange().getEndOffset());
    }

    public int getTextLength() { return getTextRange().getLength(); }

    public int getTextOffset() { return getTextRange().getStartOffset(); }

    public String getText() {
        PsiFile f = getContainingFile();
        TextRange r = getTextRange();
        String t = f == null || f == this ? null : f.getText();
        return t == null || r == null || r.getEndOffset() > t.length() ? "" : r.substring(t);
    }

    /** Deepest descendant whose range holds the offset (relative to this element). */
    public PsiElement findElementAt(int offset) {
        int abs = getTextRange().getStartOffset() + offset;
        for (PsiElement c : getChildren()) {
            TextRange r = c.getTextRange();
            if (r != null && r.contains(abs)) return c.findElementAt(abs - r.getStartOffset());
        }
        return getTextRange().contains(abs) ? this : null;
    }

    public void accept(PsiElementVisitor visitor) { visitor.visitElement(this); }

    public void acceptChildren(PsiElementVisitor visitor) {
        for (PsiElement c : getChildren()) c.accept(visitor);
    }

    public PsiElement addBefore(PsiElement element, PsiElement anchor) { throw new IncorrectOperationException("add to " + this); }

    public PsiElement replace(PsiElement newElement) { throw new IncorrectOperationException("replace " + this); }

    public void delete() { throw new IncorrectOperationException("delete " + this); }

    public PsiReference getReference() { return null; }

    public PsiReference[] getReferences() {
        PsiReference r = getReference();
        return r == null ? PsiReference.EMPTY_ARRAY : new PsiReference[]{r};
    }

    public SearchScope getUseScope() { return GlobalSearchScope.allScope(getProject()); }

    public boolean isEquivalentTo(PsiElement another) { return this == another; }

    public Icon getIcon(int flags) { return null; }

    @Override
    public String toString() { return getClass().getSimpleName() + getTextRange(); }
}
