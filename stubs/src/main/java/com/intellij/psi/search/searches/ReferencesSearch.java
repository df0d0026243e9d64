// Stand-in for the IDE's API: finds references to an element by running the registered query executors and a text search.
package com.intellij.psi.search.searches;

import com.intellij.openapi.application.QueryExecutorBase;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiNamedElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.SearchRequestCollector;
import com.intellij.psi.search.SearchScope;
import com.intellij.psi.search.UseScopeEnlarger;
import com.intellij.util.Processor;
import com.intellij.util.Query;

import java.util.LinkedHashSet;
import java.util.Set;

public class ReferencesSearch {
    public static final ExtensionPointName<QueryExecutorBase<PsiReference, SearchParameters>> EP_NAME =
            ExtensionPointName.create("com.intellij.referencesSearch");

    public static Query<PsiReference> search(PsiElement element) {
        return search(element, GlobalSearchScope.allScope(element.getProject()));
    }

    public static Query<PsiReference> search(PsiElement element, SearchScope scope) { return search(element, scope, false); }

    public static Query<PsiReference> search(PsiElement element, SearchScope scope, boolean ignoreAccessScope) {
        return search(new SearchParameters(element, scope, ignoreAccessScope));
    }

    public static Query<PsiReference> search(SearchParameters p) {
        return run(p, p.getElementToSearch() instanceof PsiMethod m
                ? new MethodReferencesSearch.SearchParameters(m, p.getScopeDeterminedByUser(), false, p.getOptimizer()) : null);
    }

    /** Runs the reference executors (and the method ones for a method), then the words they and the text search queued. */
    static Query<PsiReference> run(SearchParameters p, MethodReferencesSearch.SearchParameters mp) {
        // Everything is collected at once here, and the returned query replays this fixed set. The
        // IDE's query runs its executors each time it is processed and streams each reference to
        // the caller as it is found.
        Set<PsiReference> found = new LinkedHashSet<>();
        Processor<PsiReference> consumer = r -> { found.add(r); return true; };
        for (QueryExecutorBase<PsiReference, SearchParameters> e : EP_NAME.getExtensionList()) e.execute(p, consumer);
        if (mp != null) for (QueryExecutorBase<PsiReference, MethodReferencesSearch.SearchParameters> e : MethodReferencesSearch.EP_NAME.getExtensionList()) e.execute(mp, consumer);
        PsiElement element = p.getElementToSearch();
        String name = element instanceof PsiNamedElement n ? n.getName() : null;
        if (name != null && !name.isEmpty()) p.getOptimizer().searchWord(name, p.getEffectiveSearchScope(), true, element);
        p.getOptimizer().process(p.getProject(), consumer);
        return () -> found;
    }

    /** The element's own use scope widened by the registered enlargers. */
    static SearchScope useScope(PsiElement element) {
        SearchScope scope = element.getUseScope();
        for (UseScopeEnlarger e : UseScopeEnlarger.EP_NAME.getExtensionList()) {
            SearchScope extra = e.getAdditionalUseScope(element);
            if (extra != null) scope = scope.union(extra);
        }
        return scope;
    }

    public static class SearchParameters {
        private final PsiElement element;
        private final SearchScope scope;
        private final boolean ignoreAccessScope;
        private final SearchRequestCollector optimizer;

        public SearchParameters(PsiElement element, SearchScope scope, boolean ignoreAccessScope) {
            this(element, scope, ignoreAccessScope, new SearchRequestCollector());
        }

        public SearchParameters(PsiElement element, SearchScope scope, boolean ignoreAccessScope, SearchRequestCollector optimizer) {
            this.element = element;
            this.scope = scope;
            this.ignoreAccessScope = ignoreAccessScope;
            this.optimizer = optimizer;
        }

        public PsiElement getElementToSearch() { return element; }

        public Project getProject() { return element.getProject(); }

        public SearchScope getScopeDeterminedByUser() { return scope; }

        public SearchRequestCollector getOptimizer() { return optimizer; }

        public SearchScope getEffectiveSearchScope() {
            return ignoreAccessScope ? scope : scope.intersectWith(useScope(element));
        }
    }
}
