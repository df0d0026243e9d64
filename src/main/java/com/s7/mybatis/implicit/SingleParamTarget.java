/*
 * TargetCollector over exactly one parameter, wrapped in a ParameterRef at construction so
 * streamParams yields a one-element stream.
 */
package com.s7.mybatis.implicit;

import com.intellij.psi.PsiParameter;
import com.s7.mybatis.completion2.ParameterRef;

import java.util.stream.Stream;

class SingleParamTarget extends TargetCollector {
	private final ParameterRef param;
	final ReferenceContext enclosing;

	SingleParamTarget(ReferenceContext context, PsiParameter parameter) {
		super(context, null);
		this.enclosing = context;
		this.param = new ParameterRef(parameter);
	}

	@Override
	Stream<ParameterRef> streamParams() {
		return Stream.of(this.param);
	}
}
