/*
 * Adds extra words to every reference search. It asks each registered SearchWordProvider that
 * accepts the target element for words, then queues one case-insensitive word search per word
 * within the effective scope. Text hits for aliases and property names are then checked as
 * references to the target.
 */
package com.s7.mybatis.search;

import com.intellij.openapi.application.QueryExecutorBase;
import com.intellij.openapi.project.DumbService;
import com.intellij.psi.PsiReference;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.SearchRequestCollector;
import com.intellij.psi.search.SearchScope;
import com.intellij.psi.search.searches.ReferencesSearch;
import com.intellij.util.Processor;
import com.intellij.util.containers.ContainerUtil;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class ReferenceWordSearcher extends QueryExecutorBase<PsiReference, ReferencesSearch.SearchParameters> {

	@Override
	public void processQuery(@NotNull ReferencesSearch.SearchParameters queryParameters, @NotNull Processor<PsiReference> consumer) {
		SearchScope searchScope = DumbService.getInstance(queryParameters.getProject()).runReadActionInSmartMode(queryParameters::getEffectiveSearchScope);
		// An identity check against the empty-scope constant; an empty scope means no word is
		// queued.
		if (searchScope == GlobalSearchScope.EMPTY_SCOPE) return;

		// Runs in smart mode under a read action, since the providers query PSI and indexes.
		Set<String> words = DumbService.getInstance(queryParameters.getProject()).runReadActionInSmartMode(() -> {
			// A set, so a word returned by two providers is searched only once.
			Set<String> result = ContainerUtil.newHashSet();
			// Providers are asked in extension order, and each one contributes only if it accepts
			// the element.
			for (SearchWordProvider searchWordProvider : SearchWordProvider.EXTENSION_POINT.getExtensions()) {
				if (searchWordProvider.accepts(queryParameters.getElementToSearch())) {
					result.addAll(searchWordProvider.getSearchWords(queryParameters.getElementToSearch()));
				}
			}
			return result;
		});

		if (!words.isEmpty()) {
			SearchRequestCollector optimizer = queryParameters.getOptimizer();
			// false makes the match case-insensitive, unlike the method searcher's case-sensitive
			// property-name search.
			words.forEach(word -> optimizer.searchWord(word, searchScope, false, queryParameters.getElementToSearch()));
		}
	}
}
