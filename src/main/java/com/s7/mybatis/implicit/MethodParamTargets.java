/*
 * TargetCollector over all parameters of one method, each wrapped in a ParameterRef once at
 * construction and held in a set, so streamParams reflects the parameter list as it was then.
 */
package com.s7.mybatis.implicit;

import com.intellij.psi.PsiMethod;
import com.s7.mybatis.completion2.ParameterRef;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class MethodParamTargets extends TargetCollector {
	private final Set<ParameterRef> params;
	final ReferenceContext enclosing;

	MethodParamTargets(ReferenceContext context, PsiMethod method) {
		super(context, null);
		this.enclosing = context;
		this.params = Stream.of(method.getParameterList().getParameters()).map(ParameterRef::new).collect(Collectors.toSet());
	}

	@Override
	Stream<ParameterRef> streamParams() {
		return this.params.stream();
	}
}
