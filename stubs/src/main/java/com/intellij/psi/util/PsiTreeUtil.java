// Stand-in for the IDE's API: walks PSI trees.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.util.PairProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PsiTreeUtil {
    private PsiTreeUtil() {}

    public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> aClass) { return getParentOfType(element, aClass, true); }

    /** Nearest ancestor (or the element itself unless strict) of the class, not leaving the file. */
    public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> aClass, boolean strict) {
        if (element == null) return null;
        if (strict) {
            if (element instanceof PsiFile) return null;
            element = element.getParent();
        }
        while (element != null && !aClass.isInstance(element)) {
            if (element instanceof PsiFile) return null;
            element = element.getParent();
        }
        return aClass.cast(element);
    }

    public static <T extends PsiElement> List<T> getChildrenOfTypeAsList(PsiElement element, Class<? extends T> aClass) {
        List<T> r = new ArrayList<>();
        if (element != null) for (PsiElement c : element.getChildren()) if (aClass.isInstance(c)) r.add(aClass.cast(c));
        return r;
    }

    /** Descendants of the class, in tree order. */
    public static <T extends PsiElement> Collection<T> findChildrenOfType(PsiElement element, Class<? extends T> aClass) {
        List<T> r = new ArrayList<>();
        if (element != null) for (PsiElement c : element.getChildren()) {
            if (aClass.isInstance(c)) r.add(aClass.cast(c));
            r.addAll(findChildrenOfType(c, aClass));
        }
        return r;
    }

    public static <T extends PsiElement> T findChildOfType(PsiElement element, Class<T> aClass) {
        Collection<T> r = findChildrenOfType(element, aClass);
        return r.isEmpty() ? null : r.iterator().next();
    }

    /** Calls the processor with each scope from the entrance up to maxScope and the child it came from. */
    public static boolean treeWalkUp(PsiElement entrance, PsiElement maxScope, PairProcessor<? super PsiElement, ? super PsiElement> processor) {
        PsiElement prev = null;
        for (PsiElement scope = entrance; scope != null; prev = scope, scope = scope.getParent()) {
            if (!processor.process(scope, prev)) return false;
            if (scope == maxScope) break;
        }
        return true;
    }
}
