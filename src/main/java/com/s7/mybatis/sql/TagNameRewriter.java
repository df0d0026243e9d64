/*
 * Transforms an SqlElement by delegating to its own updateText and returning whatever element that
 * gives back.
 */
package com.s7.mybatis.sql;

import com.s7.mybatis.grammar.support.ElementTransformer;

public class TagNameRewriter extends ElementTransformer<SqlElement> {
  @Override
  protected SqlElement transform(SqlElement element, String newText) {
    return element.updateText(newText);
  }
}
