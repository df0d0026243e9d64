package com.s7.mybatis.sql;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.injected.InjectedLanguageUtil;
import com.intellij.sql.psi.SqlFile;

import com.s7.mybatis.common.BaseEditorChecker;
import com.s7.mybatis.common.EditorKinds;

import org.jetbrains.annotations.NotNull;

public class SqlFragmentEditorChecker extends BaseEditorChecker {
  @NotNull
  @Override
  public Boolean isApplicable(Editor editor, @NotNull PsiFile file) {
    // SQL fragment files, or SQL injected into a file that is not itself an SQL file
    return QuickEditSqlFragmentAction.isFragmentFile(file)
        || file instanceof SqlFile && !(InjectedLanguageUtil.getTopLevelFile(file) instanceof SqlFile);
  }

  public SqlFragmentEditorChecker() {
    super(EditorKinds.SQL);
  }
}
