// Stand-in for the IDE's API: adds completion items for positions its pattern accepts.
package com.intellij.codeInsight.completion;

import com.intellij.util.ProcessingContext;

public abstract class CompletionProvider<V extends CompletionParameters> {
    protected abstract void addCompletions(V parameters, ProcessingContext context, CompletionResultSet result);
}
