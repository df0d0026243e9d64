/*
 * Adapts the package's FlexLexer to the platform Lexer; FlexAdapter feeds it text.
 */
package com.mybatis.syntax;

import com.intellij.lexer.FlexAdapter;

public class MyBatisLexer extends FlexAdapter {
   public MyBatisLexer() {
      super(new com.s7.mybatis.lexer.MyBatisLexer(null));
   }
}
