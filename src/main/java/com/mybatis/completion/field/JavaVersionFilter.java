/*
 * Supplies two fixed completion contexts, one flagged Java-8-only and one flagged pre-Java-8, and
 * both check a parameter's actual SDK version the same way.
 */
package com.mybatis.completion.field;

import com.intellij.openapi.projectRoots.JavaSdkVersion;
import com.intellij.openapi.projectRoots.JavaSdkVersionUtil;
import com.intellij.psi.PsiParameter;

public class JavaVersionFilter implements CompletionContext {
   public static final CompletionContext JAVA8_ONLY = new JavaVersionFilter(true, false);
   public static final CompletionContext PRE_JAVA8 = new JavaVersionFilter(false, true);
   private final boolean java8Only;
   private final boolean preJava8;

   /**
    * Private, so the two constants are the only instances, and neither of them sets both flags.
    */
   private JavaVersionFilter(boolean java8Only, boolean preJava8) {
      this.java8Only = java8Only;
      this.preJava8 = preJava8;
   }

   // An unknown SDK version is treated as Java 8 or later.
   @Override
   public boolean isJava8OrLater(PsiParameter param) {
      JavaSdkVersion version = JavaSdkVersionUtil.getJavaSdkVersion(param);
      // isAtLeast counts JDK 1.8 itself and every newer release as Java 8 or later.
      return version == null || version.isAtLeast(JavaSdkVersion.JDK_1_8);
   }

   @Override
   public boolean isJava8Only() {
      return this.java8Only;
   }

   @Override
   public boolean isPreJava8() {
      return this.preJava8;
   }
}
