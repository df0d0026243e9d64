/*
 * Looks through method parameter lists for the class of the first non-primitive parameter whose
 * resolved class has a qualified name not starting with the excluded prefix. Methods are tried in
 * list order and parameters left to right. The first method that yields a match decides the
 * result, and later methods are not examined.
 */
package com.s7.mybatis.implicit;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiParameterListOwner;
import com.intellij.psi.PsiType;
import com.intellij.util.containers.ContainerUtil;
import com.siyeh.ig.psiutils.ClassUtils;
import com.s7.mybatis.types.TypeInfoFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Find classes referred to in method parameter declarations
 */
public class MethodClassFinder {

  private final List<PsiMethod> methods;
  private static final String excludedPrefix = "";

  public MethodClassFinder(PsiMethod... methods) {
    this(Arrays.asList(methods));
  }

  public MethodClassFinder(List<PsiMethod> methods) {
    this.methods = methods;
  }

  public Optional<PsiClass> findFirstClass() {
    // With no methods there is nothing to scan, so the result is empty.
    if (ContainerUtil.isEmpty(methods)) {
      return Optional.empty();
    }

    for (PsiMethod method : methods) {
      final Optional<PsiClass> candidate = findParameterClass(method);
      if (candidate.isPresent()) {
        return candidate;
      }
    }

    return Optional.empty();
  }

  private Optional<PsiClass> findParameterClass(PsiParameterListOwner owner) {
    final PsiParameter[] parameters = owner.getParameterList().getParameters();
    for (final PsiParameter parameter : parameters) {
      final PsiType type = parameter.getType();
      // Primitive types resolve to no class, so they are skipped before type resolution.
      if (ClassUtils.isPrimitive(type)) {
        continue;
      }

      // A parameter whose type resolves to no class passes null on and is rejected, so the scan
      // moves to the next parameter.
      final Optional<PsiClass> optional = TypeInfoFactory.create(parameter.getType()).describe(true).resolveClass();
      if (isIncludedClass(optional.orElse(null))) {
        return optional;
      }
    }

    return Optional.empty();
  }

  private boolean isIncludedClass(PsiClass psiClass) {
    if (psiClass == null) {
      return false;
    }

    final String qualifiedName = psiClass.getQualifiedName();
    // Classes without a qualified name, such as anonymous or local ones, are never included.
    return qualifiedName != null && !qualifiedName.startsWith(excludedPrefix);
  }

}
