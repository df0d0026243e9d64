/*
 * Pattern condition that accepts a file exactly when QuickEditSqlFragmentAction.isFragmentFile
 * accepts it; it does not consult the owner pattern or the processing context.
 */
package com.s7.mybatis.sql;

import com.intellij.patterns.PatternCondition;
import com.intellij.psi.PsiFile;
import com.intellij.util.ProcessingContext;

import org.jetbrains.annotations.NotNull;

class FragmentFileCondition extends PatternCondition<PsiFile> {
  final FilePatternBase owner;

  FragmentFileCondition(FilePatternBase owner, String debugMethodName) {
    // The name is handed to PatternCondition as its debug name.
    super(debugMethodName);
    this.owner = owner;
  }

  @Override
  public boolean accepts(@NotNull PsiFile psiFile, ProcessingContext context) {
    return QuickEditSqlFragmentAction.isFragmentFile(psiFile);
  }
}
