// Stand-in for the IDE's API: a predicate.
package com.intellij.openapi.util;

@FunctionalInterface
public interface Condition<T> {
    boolean value(T t);
}
