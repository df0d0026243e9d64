// Stand-in for the IDE's API: the severity of a reported problem.
package com.intellij.lang.annotation;

public class HighlightSeverity {
    public static final HighlightSeverity WARNING = new HighlightSeverity("WARNING", 300);
    public static final HighlightSeverity ERROR = new HighlightSeverity("ERROR", 400);

    public final String myName;

    public HighlightSeverity(String name, int val) {
        myName = name;
    }

    @Override
    public String toString() {
        return myName;
    }
}
