// Stand-in for the IDE's API: how an inspection problem is highlighted.
package com.intellij.codeInspection;

public enum ProblemHighlightType {
    GENERIC_ERROR_OR_WARNING, GENERIC_ERROR, WARNING, WEAK_WARNING, INFORMATION, LIKE_UNKNOWN_SYMBOL, ERROR
}
