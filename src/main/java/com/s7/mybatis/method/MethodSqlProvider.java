/*
 * Binds the generic SQL method provider to plain Java methods. The base is handed MethodResolver
 * to find the method, and for each resolved method it gets a completion node and a descriptor of
 * the method's containing class.
 */
package com.s7.mybatis.method;

import com.intellij.psi.PsiMethod;
import com.s7.mybatis.completion2.ResolverSource;
import com.s7.mybatis.sql.SqlMethodProviderBase;
import com.s7.mybatis.xml.mapper.converters.ConverterDescriptor;

import org.jetbrains.annotations.NotNull;

public class MethodSqlProvider extends SqlMethodProviderBase<PsiMethod> {

	public static final MethodSqlProvider INSTANCE = new MethodSqlProvider();

	private MethodSqlProvider() {
		super(MethodResolver.INSTANCE);
	}

	@NotNull
	@Override
	protected ResolverSource createNode(PsiMethod method) {
		// false turns wrapping off for this node's types.
		return new MethodNode(false, method);
	}

	@NotNull
	@Override
	protected ConverterDescriptor createOwnerInfo(PsiMethod method) {
		return new MethodContainerInfo(method);
	}
}
