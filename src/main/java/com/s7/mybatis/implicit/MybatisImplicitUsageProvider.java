/*
 * Marks classes and members as used when MyBatis mapper data points at them, so the IDE does not
 * flag them as unused; usage is answered as a read check and writes are never reported.
 */
package com.s7.mybatis.implicit;

import com.intellij.codeInsight.daemon.ImplicitUsageProvider;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMember;
import com.intellij.psi.search.GlobalSearchScope;
import com.s7.mybatis.xml.mapper.elements.Mapper;

public class MybatisImplicitUsageProvider implements ImplicitUsageProvider {

  @Override
  public boolean isImplicitUsage(PsiElement element) {
    return isImplicitRead(element);
  }

  @Override
  public boolean isImplicitRead(PsiElement element) {
    // Elements that are not members return false without any lookup, and a class found in the
    // mapper index skips the wider mapper scan.
    return SingletonGate.getInstance().computeBoolean(() -> element instanceof PsiMember
        && (isReferencedByMapperClass(element) || isReferencedByMapper(element)));
  }

  @Override
  public boolean isImplicitWrite(PsiElement element) {
    return false;
  }

  private boolean isReferencedByMapperClass(PsiElement element) {
    return element instanceof PsiClass && MapperLookup.getIndex(element).containsMapperClass((PsiClass) element);
  }

  private boolean isReferencedByMapper(PsiElement element) {
    // Scans mappers across all project and library files, stopping at the first one whose
    // attributes reference the element.
    return MapperLocator.DEFAULT.findMappers(element.getProject(), GlobalSearchScope.allScope(element.getProject()))
        .anyMatch(mapper -> matchesMapper(mapper, element));
  }

  private boolean matchesMapper(Mapper mapper, PsiElement element) {
    return new AttributeReferenceFinder(mapper, element).referencesTarget();
  }
}
