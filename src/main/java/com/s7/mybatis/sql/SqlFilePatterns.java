/*
 * Produces the pattern that matches SQL fragment files, building it from a fresh SqlFilePattern on
 * every call.
 */
package com.s7.mybatis.sql;

import com.intellij.patterns.ElementPattern;
import com.intellij.patterns.PlatformPatterns;
import com.intellij.psi.PsiFile;

class SqlFilePatterns extends PlatformPatterns {
  static ElementPattern<? extends PsiFile> sqlFilePattern() {
    return newPatternBuilder().buildFragmentPattern();
  }

  private static SqlFilePattern newPatternBuilder() {
    return new SqlFilePattern();
  }
}
