// Stand-in for the IDE's API: the kind of completion invoked.
package com.intellij.codeInsight.completion;

public enum CompletionType {
    BASIC
}
