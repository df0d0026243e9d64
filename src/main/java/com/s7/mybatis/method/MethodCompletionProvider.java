/*
 * Completion for positions hosted by a Java mapper method: MethodResolver finds the method, and
 * createSource wraps it in a MethodNode.
 */
package com.s7.mybatis.method;

import com.intellij.psi.PsiMethod;
import com.s7.mybatis.completion2.HostCompletionProvider;
import com.s7.mybatis.completion2.TypeProvider;

import org.jetbrains.annotations.NotNull;

public class MethodCompletionProvider extends HostCompletionProvider<PsiMethod> {

	public MethodCompletionProvider() {
		super(MethodResolver.INSTANCE);
	}

	@NotNull
	@Override
	protected TypeProvider createSource(PsiMethod method) {
		return new MethodNode(true, method);
	}
}
