/*
 * Base for PsiFile patterns, with a self type parameter so that chained pattern calls return the
 * subclass.
 */
package com.s7.mybatis.sql;

import com.intellij.patterns.ElementPattern;
import com.intellij.patterns.PsiFilePattern;
import com.intellij.psi.PsiFile;

@SuppressWarnings("unchecked")
class FilePatternBase<Self extends FilePatternBase<Self>> extends PsiFilePattern<PsiFile, Self> {
  FilePatternBase() {
    super(PsiFile.class);
  }

  /**
   * The returned pattern matches only files that QuickEditSqlFragmentAction treats as SQL
   * fragments.
   */
  ElementPattern<? extends PsiFile> buildFragmentPattern() {
    return with(new FragmentFileCondition(this, FRAGMENT_KEY));
  }

  private static final String FRAGMENT_KEY = "";
}
