/*
 * Base for sets of ParameterRef objects: subclasses supply the stream, and the base checks whether
 * any ref needs an update and rewrites only those through the project's PsiElementFactory.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiElementFactory;
import com.s7.mybatis.completion2.ParameterRef;

import java.util.stream.Stream;

abstract class TargetCollector {
	final ReferenceContext context;

	private TargetCollector(ReferenceContext context) {
		this.context = context;
	}

	boolean hasTargets() {
		return this.streamParams().anyMatch(ParameterRef::needsUpdate);
	}

	/**
	 * Obtains the factory once and hands it to every ref that still reports needsUpdate.
	 */
	void rewriteAll(Project project) {
		PsiElementFactory elementFactory = JavaPsiFacade.getInstance(project).getElementFactory();

		this.streamParams().filter(ParameterRef::needsUpdate).forEach(parameterRef -> parameterRef.update(elementFactory));
	}

	abstract Stream<ParameterRef> streamParams();

	TargetCollector(ReferenceContext context, SyntheticTagQ tag) {
		this(context);
	}
}
