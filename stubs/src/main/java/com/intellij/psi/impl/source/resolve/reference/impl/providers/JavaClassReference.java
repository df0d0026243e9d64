// Stand-in for the IDE's API: one segment of a dotted class name, resolving to a package or class.
package com.intellij.psi.impl.source.resolve.reference.impl.providers;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.PsiPackage;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.search.GlobalSearchScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JavaClassReference extends PsiReferenceBase<PsiElement> implements PsiPolyVariantReference {
    private final JavaClassReferenceSet set;
    private final int index;

    public JavaClassReference(JavaClassReferenceSet set, TextRange range, int index, String text, boolean staticImport) {
        super(set.getElement(), range, set.isSoft());
        this.set = set;
        this.index = index;
    }

    public int getIndex() { return index; }

    @Override
    public String getCanonicalText() { return set.getPrefix(index); }

    private GlobalSearchScope scope(Project project) {
        GlobalSearchScope scope = set.getProvider() == null ? null : set.getProvider().getScope(project);
        return scope != null ? scope : GlobalSearchScope.allScope(project);
    }

    /** What the previous segment resolves to (the default package for the first segment). */
    public PsiElement getContext() {
        return index == 0 ? JavaPsiFacade.getInstance(getElement().getProject()).findPackage("") : set.getReference(index - 1).resolve();
    }

    @Override
    public PsiElement resolve() {
        Project project = getElement().getProject();
        String name = getValue();
        PsiElement context = index == 0 ? null : getContext();
        if (context instanceof PsiClass outer) {
            for (PsiClass c : outer.getInnerClasses()) if (name.equals(c.getName())) return c;
            return null;
        }
        if (index > 0 && context == null) return null;
        JavaPsiFacade facade = JavaPsiFacade.getInstance(project);
        PsiClass c = facade.findClass(getCanonicalText(), scope(project));
        return c != null ? c : facade.findPackage(getCanonicalText());
    }

    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        PsiElement target = resolve();
        return target == null ? ResolveResult.EMPTY_ARRAY : new ResolveResult[]{new PsiElementResolveResult(target)};
    }

    /** The sub-packages and classes of the package (or inner classes of the class) before this segment. */
    @Override
    public Object[] getVariants() {
        PsiElement context = getContext();
        List<PsiElement> variants = new ArrayList<>();
        if (context instanceof PsiPackage p) {
            Collections.addAll(variants, p.getSubPackages());
            GlobalSearchScope scope = scope(getElement().getProject());
            for (PsiClass c : p.getClasses()) if (c.getContainingFile() == null || scope.contains(c.getContainingFile().getVirtualFile())) variants.add(c);
        } else if (context instanceof PsiClass c) {
            Collections.addAll(variants, c.getInnerClasses());
        }
        return variants.toArray();
    }
}
