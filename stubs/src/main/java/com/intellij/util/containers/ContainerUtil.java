// Stand-in for the IDE's API: collection helpers.
package com.intellij.util.containers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContainerUtil {
    public static <K, V> HashMap<K, V> newHashMap() { return new HashMap<>(); }

    public static <K, V> HashMap<K, V> newHashMap(int initialCapacity) { return new HashMap<>(initialCapacity); }

    public static <T> ArrayList<T> newArrayList() { return new ArrayList<>(); }

    public static <T> HashSet<T> newHashSet() { return new HashSet<>(); }

    public static <T> T[] toArray(List<T> list, T[] array) { return list.toArray(array); }

    public static boolean isEmpty(Collection<?> c) { return c == null || c.isEmpty(); }

    public static <K, V> ImmutableMapBuilder<K, V> immutableMapBuilder() { return new ImmutableMapBuilder<>(); }

    public static class ImmutableMapBuilder<K, V> {
        private final Map<K, V> map = new LinkedHashMap<>();

        public ImmutableMapBuilder<K, V> put(K key, V value) {
            map.put(key, value);
            return this;
        }

        public Map<K, V> build() { return Collections.unmodifiableMap(map); }
    }
}
