package com.mybatis.syntax;

import com.intellij.lang.Language;

/** The parameter language of mapper statements, and the highlighter's state flag. */
public class ParameterLanguage extends Language {
   public static final ParameterLanguage LANGUAGE = new ParameterLanguage();
   public static boolean toggled;

   private ParameterLanguage() {
      super("MyBatisParameter");
   }
}
