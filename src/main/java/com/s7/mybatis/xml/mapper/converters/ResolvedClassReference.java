/*
 * Adapts a BeanPropertyReference to TypeResolver. The no-argument getType reports the class given
 * at construction, which may be null. The getType that takes a context ignores it and asks the
 * reference to find a class through accepts. Here accepts rejects every TypeInfo, and a subclass
 * can override it to choose which types findClass may return.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiClass;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.ResultFactory;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.completion2.TypeResolver;
import com.s7.mybatis.types.TypeInfo;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResolvedClassReference implements TypeResolver
{
	@NotNull
	private final BeanPropertyReference target;

	@Nullable
	private final PsiClass resolvedClass;

	public ResolvedClassReference(@NotNull BeanPropertyReference target, @Nullable PsiClass resolvedClass) {
		this.target = target;
		this.resolvedClass = resolvedClass;
	}

	@Override
	public Completion getType() {
		return ResultFactory.fromClass(resolvedClass);
	}

	@Override
	public Completion getType(CompletionContext completionContext) {
		// A reference that finds no class gives null, which is then handed to the result factory.
		return ResultFactory.fromClass(findClass().orElse(null));
	}

	public final Optional<PsiClass> findClass() {
		return target.findClass(this::accepts);
	}

	protected boolean accepts(TypeInfo typeInfo) {
		return false;
	}
}
