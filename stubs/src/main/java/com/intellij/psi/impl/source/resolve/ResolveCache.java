// Stand-in for the IDE's API: the resolve cache; here it just calls the resolver.
package com.intellij.psi.impl.source.resolve;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiReference;
import com.intellij.psi.ResolveResult;

public class ResolveCache {
    private static final ResolveCache INSTANCE = new ResolveCache();

    public interface PolyVariantResolver<T extends PsiReference> {
        ResolveResult[] resolve(T ref, boolean incompleteCode);
    }

    public static ResolveCache getInstance(Project project) { return INSTANCE; }

    public <T extends PsiReference> ResolveResult[] resolveWithCaching(T ref, PolyVariantResolver<T> resolver,
                                                                       boolean needToPreventRecursion, boolean incompleteCode) {
        // Resolves anew on every call; IntelliJ's cache keeps results until the PSI changes.
        return resolver.resolve(ref, incompleteCode);
    }
}
