// Stand-in for the IDE's API: modifier names.
package com.intellij.psi;

public interface PsiModifier {
    String PUBLIC = "public";
    String PROTECTED = "protected";
    String PRIVATE = "private";
    String PACKAGE_LOCAL = "packageLocal";
    String STATIC = "static";
    String ABSTRACT = "abstract";
    String FINAL = "final";
    String TRANSIENT = "transient";
    String VOLATILE = "volatile";
    String DEFAULT = "default";
}
