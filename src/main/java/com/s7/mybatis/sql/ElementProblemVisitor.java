/*
 * Walks a PSI tree recursively and, for each Statement it reaches, runs the unresolved-reference
 * check, which adds every problem it reports to a list supplied by the caller. The manager and the
 * on-the-fly flag are kept only so they can be passed to that check.
 */
package com.s7.mybatis.sql;

import com.intellij.codeInspection.InspectionManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiRecursiveElementVisitor;

import com.s7.mybatis.grammar.psi.Statement;

import java.util.ArrayList;

class ElementProblemVisitor extends PsiRecursiveElementVisitor {
  final MapperFileInspection inspection;
  final InspectionManager manager;
  final boolean onTheFly;
  final ArrayList problems;

  ElementProblemVisitor(MapperFileInspection inspection, InspectionManager manager, boolean onTheFly, ArrayList result) {
    this.inspection = inspection;
    this.manager = manager;
    this.onTheFly = onTheFly;
    problems = result;
  }

  @Override
  public void visitElement(PsiElement element) {
    if (element instanceof Statement) {
      UnresolvedReferenceChecker.checkReferences(manager, (Statement) element, onTheFly, problems::add);
    }

    // Recursing after the check means Statements nested inside another Statement are checked too.
    super.visitElement(element);
  }
}
