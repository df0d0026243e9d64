// Stand-in for the IDE's API: a fix attached to an inspection problem.
package com.intellij.codeInspection;

public interface LocalQuickFix {
}
