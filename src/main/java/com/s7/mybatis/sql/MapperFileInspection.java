/*
 * Local inspection that reports problems only for ParameterFile files and returns an empty array
 * for any other file. It visits the file's children recursively with an ElementProblemVisitor that
 * fills a shared list, then copies that list into the returned array.
 */
package com.s7.mybatis.sql;

import com.intellij.codeInspection.InspectionManager;
import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.psi.PsiFile;
import com.intellij.util.containers.ContainerUtil;

import com.s7.mybatis.grammar.support.ParameterFile;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MapperFileInspection extends LocalInspectionTool {
  @Nullable
  @Override
  public ProblemDescriptor[] checkFile(@NotNull PsiFile file, @NotNull InspectionManager manager, boolean onTheFly) {
    if (!(file instanceof ParameterFile)) {
      return ProblemDescriptor.EMPTY_ARRAY;
    }

    ArrayList result = ContainerUtil.newArrayList();
    file.acceptChildren(new ElementProblemVisitor(this, manager, onTheFly, result));
    // The array is sized to the list, so toArray fills it in place, and an empty list yields an
    // empty array rather than null.
    return (ProblemDescriptor[]) result.toArray(new ProblemDescriptor[result.size()]);
  }

}
