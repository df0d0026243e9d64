// Stand-in for the IDE's API: a method parameter.
package com.intellij.psi;

public interface PsiParameter extends PsiVariable {
    boolean isVarArgs();
}
