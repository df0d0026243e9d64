/*
 * Supplies extra search words for classes: the aliases that the mapper index holds for a class, so
 * text searches also reach usages written under an alias.
 */
package com.s7.mybatis.search;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.s7.mybatis.implicit.MapperLookup;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public class ClassNameWordProvider implements SearchWordProvider {

	@Override
	public boolean accepts(PsiElement element) {
		return element instanceof PsiClass;
	}

	@NotNull
	@Override
	public Collection<String> getSearchWords(PsiElement element) {
		// The cast relies on accepts having returned true for this element.
		return MapperLookup.getIndex(element).getAliasesFor((PsiClass) element);
	}
}
