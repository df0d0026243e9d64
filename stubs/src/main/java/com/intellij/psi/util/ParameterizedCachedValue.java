// Stand-in for the IDE's API: a cached value computed from a parameter.
package com.intellij.psi.util;

public interface ParameterizedCachedValue<T, P> {
}
