/*
 * Turns package names from a subclass into resolve targets: each string is split into single
 * package names, and every class found in those packages becomes a PropertyReference keyed by its
 * qualified name.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.project.Project;
import com.s7.mybatis.utils.PsiClassFinder;
import com.s7.mybatis.xml.reference.ResolveTarget;
import com.s7.mybatis.xml.reference.TargetProvider;

import java.util.stream.Stream;

public abstract class AbstractPackageSource implements TargetProvider {

  @Override
  public Stream<ResolveTarget> getTargets(Project project) {
    return getPackageNames().flatMap(s -> new PackageNameSplitter(s).splitNames())
        .flatMap(s -> {
          return PsiClassFinder.findClasses(project, s).map(psiClass -> new PropertyReference(psiClass.getQualifiedName()));
        });
  }

  protected abstract Stream<String> getPackageNames();
}
