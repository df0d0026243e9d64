// Stand-in for the IDE's API: modifier names.
package com.intellij.psi;

public interface PsiModifier {
    String PACKAGE_LOCAL = "packageLocal";
    String STATIC = "static";
}
