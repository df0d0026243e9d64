// Stand-in for the IDE's API: a reference that says how to report it when it does not resolve.
package com.intellij.codeInsight.daemon;

public interface EmptyResolveMessageProvider {
    String getUnresolvedMessagePattern();
}
