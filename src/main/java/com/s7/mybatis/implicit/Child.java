package com.s7.mybatis.implicit;

import com.intellij.psi.PsiElement;

/** A named config property; implementations override one of the two element getters. */
public interface Child {
	String getName();

	String getValue();

	default PsiElement getNameElement() {
		return getPsiElement();
	}

	default PsiElement getPsiElement() {
		return getNameElement();
	}
}
