/*
 * Wraps a qualified class name as a resolve target: label and value are that name, while display
 * text and navigation come from the context class passed in.
 */
package com.s7.mybatis.implicit;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.s7.mybatis.xml.reference.ResolveTarget;

import org.jetbrains.annotations.Nullable;

/** The alias of a scanned class: its simple name. */
public class PropertyReference implements ResolveTarget {
	private final String className;

	public PropertyReference(String className) {
		this.className = className;
	}

	@Override
	public String getLabel() {
		return className;
	}

	@Override
	public @Nullable String getDisplayText(@Nullable PsiClass context) {
		// With no context class there is no display text.
		return context == null ? null : context.getName();
	}

	@Override
	public @Nullable PsiElement getNavigationTarget(@Nullable PsiClass context) {
		return context;
	}

	@Override
	public @Nullable String getValue() {
		return className;
	}
}
