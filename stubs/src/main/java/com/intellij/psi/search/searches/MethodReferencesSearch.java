// Stand-in for the IDE's API: finds references to a method by running the registered query executors and a text search.
package com.intellij.psi.search.searches;

import com.intellij.openapi.application.QueryExecutorBase;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiReference;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.SearchRequestCollector;
import com.intellij.psi.search.SearchScope;
import com.intellij.util.Query;

public class MethodReferencesSearch {
    public static final ExtensionPointName<QueryExecutorBase<PsiReference, SearchParameters>> EP_NAME =
            ExtensionPointName.create("com.intellij.methodReferencesSearch");

    public static Query<PsiReference> search(PsiMethod method) {
        return search(method, GlobalSearchScope.allScope(method.getProject()), true);
    }

    public static Query<PsiReference> search(PsiMethod method, SearchScope scope, boolean strictSignatureSearch) {
        return search(new SearchParameters(method, scope, strictSignatureSearch));
    }

    public static Query<PsiReference> search(SearchParameters p) {
        // The search runs in full here, before the query is returned. The IDE's query is lazy and
        // runs its executors only when it is iterated or processed.
        return ReferencesSearch.run(new ReferencesSearch.SearchParameters(p.getMethod(), p.getScopeDeterminedByUser(), false, p.getOptimizer()), p);
    }

    public static class SearchParameters {
        private final PsiMethod method;
        private final SearchScope scope;
        private final SearchRequestCollector optimizer;

        public SearchParameters(PsiMethod method, SearchScope scope, boolean strictSignatureSearch) {
            this(method, scope, strictSignatureSearch, new SearchRequestCollector());
        }

        /**
         * The strictSignatureSearch flag is dropped here. The IDE's parameters keep it and expose
         * it through isStrictSignatureSearch.
         */
        public SearchParameters(PsiMethod method, SearchScope scope, boolean strictSignatureSearch, SearchRequestCollector optimizer) {
            this.method = method;
            this.scope = scope;
            this.optimizer = optimizer;
        }

        public PsiMethod getMethod() { return method; }

        public Project getProject() { return method.getProject(); }

        public SearchScope getScopeDeterminedByUser() { return scope; }

        public SearchRequestCollector getOptimizer() { return optimizer; }

        public SearchScope getEffectiveSearchScope() { return scope.intersectWith(ReferencesSearch.useScope(method)); }
    }
}
