// Stand-in for the IDE's API: one named condition of a pattern.
package com.intellij.patterns;

import com.intellij.util.ProcessingContext;

public abstract class PatternCondition<T> {
    private final String debugMethodName;

    public PatternCondition(String debugMethodName) {
        this.debugMethodName = debugMethodName;
    }

    public String getDebugMethodName() {
        return debugMethodName;
    }

    public abstract boolean accepts(T t, ProcessingContext context);
}
