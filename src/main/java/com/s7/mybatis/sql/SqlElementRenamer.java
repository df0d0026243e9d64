/*
 * Builds a new Statement from the new text through the project's ElementFactory, replaces the old
 * one in the tree, and returns the element actually inserted.
 */
package com.s7.mybatis.sql;

import com.s7.mybatis.grammar.psi.Statement;
import com.s7.mybatis.grammar.support.ElementFactory;
import com.s7.mybatis.grammar.support.ElementTransformer;

public class SqlElementRenamer extends ElementTransformer<Statement> {
  @Override
  protected Statement transform(Statement element, String newText) {
    return (Statement) element.replace(ElementFactory.getInstance(element.getProject()).createStatement(newText));
  }
}
