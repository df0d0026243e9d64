// Stand-in for the IDE's API: computes a cached value with its dependencies.
package com.intellij.psi.util;

public interface CachedValueProvider<T> {
    Result<T> compute();

    class Result<T> {
        private final T value;
        private final Object[] dependencies;

        public Result(T value, Object... dependencies) {
            this.value = value;
            this.dependencies = dependencies;
        }

        public static <T> Result<T> create(T value, Object... dependencies) { return new Result<>(value, dependencies); }

        public T getValue() { return value; }

        public Object[] getDependencyItems() { return dependencies; }
    }
}
