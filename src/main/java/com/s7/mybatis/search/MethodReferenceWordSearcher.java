/*
 * Adds a method's bean property name as a search word to method reference searches. It reads the
 * effective scope and the property name in smart mode, then queues one word search per name with
 * the search optimizer. Found words are then checked as references to the method.
 */
package com.s7.mybatis.search;

import com.intellij.openapi.application.QueryExecutorBase;
import com.intellij.openapi.project.DumbService;
import com.intellij.psi.PsiReference;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.SearchRequestCollector;
import com.intellij.psi.search.SearchScope;
import com.intellij.psi.search.searches.MethodReferencesSearch;
import com.intellij.util.Processor;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public class MethodReferenceWordSearcher extends QueryExecutorBase<PsiReference, MethodReferencesSearch.SearchParameters> {

	/**
	 * Looked up once when the class loads, from the registered SearchWordProvider extensions.
	 */
	private static final PropertyNameWordProvider nameWordProvider = SearchWordProvider.EXTENSION_POINT.findExtension(PropertyNameWordProvider.class);

	@Override
	public void processQuery(@NotNull MethodReferencesSearch.SearchParameters queryParameters, @NotNull Processor<PsiReference> consumer) {
		// Each read waits for indexing to end and runs under a read action, because scope and PSI
		// queries need the indexes.
		SearchScope searchScope = DumbService.getInstance(queryParameters.getProject()).runReadActionInSmartMode(queryParameters::getEffectiveSearchScope);
		// An identity check against the empty-scope constant; an empty scope means no search is
		// queued.
		if (searchScope == GlobalSearchScope.EMPTY_SCOPE) return;

		Collection<String> words = DumbService.getInstance(queryParameters.getProject()).runReadActionInSmartMode(
			() -> nameWordProvider.getSearchWords(queryParameters.getMethod())
		);

		// A method that is not a getter or setter yields no words, so nothing is queued.
		if (!words.isEmpty()) {
			SearchRequestCollector optimizer = queryParameters.getOptimizer();
			// true makes the match case-sensitive, and the method is the target that occurrences
			// must resolve to; for example, getUserName is searched as "userName".
			words.forEach(word -> optimizer.searchWord(word, searchScope, true, queryParameters.getMethod()));
		}
	}
}
