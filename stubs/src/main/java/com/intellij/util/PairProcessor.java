// Stand-in for the IDE's API: a callback over pairs; false stops the walk.
package com.intellij.util;

@FunctionalInterface
public interface PairProcessor<S, T> {
    boolean process(S s, T t);
}
