/*
 * Widens the use scope of fields, of parameters in classes the element's reference source knows,
 * and of simple getters and setters. The extra scope is the source files of that reference source,
 * so searches limited to use scope also cover those files. Any other element gets null, meaning no
 * extra scope.
 */
package com.s7.mybatis.search;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.SearchScope;
import com.intellij.psi.search.UseScopeEnlarger;
import com.intellij.psi.util.PropertyUtil;
import com.intellij.psi.util.PsiTreeUtil;
import com.s7.mybatis.reference.ProjectReferenceSource;
import com.s7.mybatis.reference.MapperReferenceSource;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PropertyUseScopeEnlarger extends UseScopeEnlarger {

	// Fields, parameters of known classes and property accessors get the descriptor's files as extra scope
	@Nullable
	@Override
	public SearchScope getAdditionalUseScope(@NotNull PsiElement element) {
		// The descriptor is built before the checks because isInOwnerClass needs it and the
		// widened scope comes from it.
		MapperReferenceSource descriptor = ProjectReferenceSource.forElement(element);
		// Any field qualifies, whatever its class; parameters and methods must pass their own
		// checks.
		if (isField(element) || isInOwnerClass(descriptor, element) || isPropertyAccessor(element)) {
			// For example, a setter setName(String) gets the descriptor's source files added to
			// its use scope.
			return GlobalSearchScope.filesScope(element.getProject(), descriptor.getSourceFiles());
		}
		return null;
	}

	private boolean isField(@NotNull PsiElement element) {
		return element instanceof PsiField;
	}

	private boolean isInOwnerClass(MapperReferenceSource descriptor, @NotNull PsiElement element) {
		if (!(element instanceof PsiParameter)) {
			return false;
		}
		// Takes the nearest enclosing class. An anonymous class has no qualified name, so its
		// parameters do not qualify.
		PsiClass aClass = PsiTreeUtil.getParentOfType(element, PsiClass.class);
		return aClass != null && aClass.getQualifiedName() != null && descriptor.isKnownName(aClass.getQualifiedName());
	}

	private boolean isPropertyAccessor(PsiElement element) {
		if (!(element instanceof PsiMethod)) {
			return false;
		}
		PsiMethod psiMethod = (PsiMethod) element;
		// A simple setter takes one argument and is named like setX; a simple getter takes none
		// and is named like getX or isX.
		return PropertyUtil.isSimplePropertySetter(psiMethod) || PropertyUtil.isSimplePropertyGetter(psiMethod);
	}
}
