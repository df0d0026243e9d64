package com.s7.mybatis.search;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.psi.PsiElement;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/** Gives the words under which MyBatis files may refer to an element. */
public interface SearchWordProvider {
	ExtensionPointName<SearchWordProvider> EXTENSION_POINT = ExtensionPointName.create("com.s7.mybatis.searchWordProvider");

	boolean accepts(PsiElement element);

	@NotNull
	Collection<String> getSearchWords(PsiElement element);
}
