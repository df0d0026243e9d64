package com.mybatis.syntax;

import com.intellij.lang.Language;

/** The parameter language of mapper statements, and the highlighter's state flag. */
public class LexerState extends Language {
   public static final LexerState LANGUAGE = new LexerState();
   public static boolean toggled;

   private LexerState() {
      super("MyBatisParameter");
   }
}
