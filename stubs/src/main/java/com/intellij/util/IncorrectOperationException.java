// Stand-in for the IDE's API: thrown when a PSI change cannot be made.
package com.intellij.util;

public class IncorrectOperationException extends RuntimeException {
    public IncorrectOperationException() { }

    public IncorrectOperationException(String message) { super(message); }
}
