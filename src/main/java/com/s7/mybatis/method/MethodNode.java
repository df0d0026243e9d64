/*
 * Supplies completion types for one PSI method. createType wraps the method in a MethodPsiNode,
 * and populate adds that single node to the composite config. The wrapping flag is handled by the
 * base class.
 */
package com.s7.mybatis.method;

import com.intellij.psi.PsiMethod;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompositeCompletion;
import com.mybatis.completion.field.MethodPsiNode;
import com.s7.mybatis.completion2.AbstractTypeProvider;

import org.jetbrains.annotations.NotNull;

public class MethodNode extends AbstractTypeProvider {

	private final PsiMethod method;

	MethodNode(boolean isWrappingAllowed, PsiMethod method) {
		super(isWrappingAllowed);
		this.method = method;
	}

	@NotNull
	@Override
	protected Completion createType() {
		return new MethodPsiNode(method);
	}

	@Override
	protected void populate(CompositeCompletion config) {
		// Each call builds a fresh node through createType instead of reusing an earlier one.
		config.add(createType());
	}
}
