// Stand-in for the IDE's API: collects completion items matching the typed prefix.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;

import java.util.List;

public class CompletionResultSet {
    private final String prefix;
    private final List<LookupElement> elements;
    private boolean stopped;

    public CompletionResultSet(String prefix, List<LookupElement> elements) {
        this.prefix = prefix;
        this.elements = elements;
    }

    public void addElement(LookupElement element) {
        if (element != null && prefixMatches(element)) elements.add(element);
    }

    public boolean prefixMatches(LookupElement element) {
        // Matches case-insensitively at the start only; the IDE's default matcher also accepts
        // camel-hump abbreviations.
        for (String s : element.getAllLookupStrings()) if (s.regionMatches(true, 0, prefix, 0, prefix.length())) return true;
        return false;
    }

    public void stopHere() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
