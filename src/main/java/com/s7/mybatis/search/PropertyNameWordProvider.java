/*
 * Maps a getter or setter to its bean property name as a single search word.
 */
package com.s7.mybatis.search;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.util.PropertyUtil;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class PropertyNameWordProvider implements SearchWordProvider {

	@Override
	public boolean accepts(PsiElement element) {
		return element instanceof PsiMethod;
	}

	@NotNull
	@Override
	public Collection<String> getSearchWords(PsiElement element) {
		String propertyName = PropertyUtil.getPropertyName((PsiMethod) element);
		// For example, getUserName gives ["userName"], while a method with no property name gives
		// an empty list.
		return propertyName != null ? Collections.singletonList(propertyName) : Collections.emptyList();
	}
}
