/*
 * Resolves completion against the first parameter of a method, caching a NonNullParameterTarget
 * built from that parameter.
 */
package com.mybatis.completion.field;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiParameter;

class ParameterResolver extends CachedResolver {
   /**
    * Must hold at least one element, because each accessor reads index 0 and an empty array would
    * throw.
    */
   final PsiParameter[] parameters;
   final MethodPsiNode owner;

   ParameterResolver(MethodPsiNode owner, PsiParameter[] parameters) {
      super();
      this.owner = owner;
      this.parameters = parameters;
   }

   @Override
   protected String getParamName() {
      return this.parameters[0].getName();
   }

   @Override
   protected CompletionResult createResult() {
      return new NonNullParameterTarget(this.parameters[0]);
   }

   @Override
   protected PsiElement getPsiElement() {
      return this.parameters[0];
   }
}
