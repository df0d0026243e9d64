// Stand-in for the IDE's API: how an inspection problem is highlighted.
package com.intellij.codeInspection;

public enum ProblemHighlightType {
    WARNING, WEAK_WARNING, LIKE_UNKNOWN_SYMBOL, ERROR
}
