/*
 * Finds the Java method that hosts an element. It first looks for a method enclosing the element's
 * injection host, and otherwise takes the method recorded for the file of a quick-edit SQL
 * fragment. One shared instance is exposed through INSTANCE.
 */
package com.s7.mybatis.method;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.util.PsiTreeUtil;
import com.s7.mybatis.completion2.HostResolverBase;
import com.s7.mybatis.sql.QuickEditSqlFragmentAction;
import com.s7.mybatis.utils.InjectionUtils;

import org.jetbrains.annotations.Nullable;

public class MethodResolver extends HostResolverBase<PsiMethod> {

	static final MethodResolver INSTANCE = new MethodResolver();

	private MethodResolver() {
	}

	@Override
	public PsiMethod resolveHost(PsiElement element) {
		PsiMethod hostMethod = findHostMethod(element);
		// The enclosing method is tried first, so the fragment lookup runs only when the element
		// sits in no method.
		return hostMethod != null ? hostMethod : findFragmentMethod(element);
	}

	@Nullable
	private PsiMethod findHostMethod(PsiElement element) {
		// Strict lookup: if the host element is itself a method, it is skipped and only an
		// enclosing method counts.
		return PsiTreeUtil.getParentOfType(InjectionUtils.getHostElement(element), PsiMethod.class, true);
	}

	@Nullable
	private PsiMethod findFragmentMethod(PsiElement element) {
		// Uses the element's containing file, which is where a quick-edit fragment records its
		// method.
		return QuickEditSqlFragmentAction.getFragmentMethod(PsiTreeUtil.getParentOfType(element, PsiFile.class));
	}
}
