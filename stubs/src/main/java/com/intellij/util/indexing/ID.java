// Stand-in for the IDE's API: the id of a file-based index (one instance per name).
package com.intellij.util.indexing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ID<K, V> {
    private static final Map<String, ID<?, ?>> IDS = new ConcurrentHashMap<>();
    private final String name;

    protected ID(String name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public static <K, V> ID<K, V> create(String name) { return (ID<K, V>) IDS.computeIfAbsent(name, ID::new); }

    @Override
    public String toString() { return name; }
}
