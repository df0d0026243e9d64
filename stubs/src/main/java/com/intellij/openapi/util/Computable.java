// Stand-in for the IDE's API: a computation giving a value.
package com.intellij.openapi.util;

@FunctionalInterface
public interface Computable<T> {
    T compute();
}
