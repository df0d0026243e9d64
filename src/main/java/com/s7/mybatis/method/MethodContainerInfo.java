/*
 * Describes the class that contains a given method, for use as a ConverterDescriptor. The
 * reference source is built from that containing class, and the name is its qualified name.
 */
package com.s7.mybatis.method;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;

import com.s7.mybatis.reference.MapperClassSourceFactory;
import com.s7.mybatis.reference.MapperReferenceSource;
import com.s7.mybatis.xml.mapper.converters.ConverterDescriptor;

import org.jetbrains.annotations.NotNull;

class MethodContainerInfo implements ConverterDescriptor {

	private final PsiMethod method;

	MethodContainerInfo(PsiMethod method) {
		this.method = method;
	}

	@NotNull
	@Override
	public MapperReferenceSource getReferenceSource() {
		return MapperClassSourceFactory.create(method.getContainingClass());
	}

	@NotNull
	@Override
	public String getName() {
		PsiClass containingClass = method.getContainingClass();
		// Returns "" when there is no containing class, or when that class has no qualified name,
		// as with anonymous and local classes.
		return containingClass != null && containingClass.getQualifiedName() != null ? containingClass.getQualifiedName() : "";
	}
}
