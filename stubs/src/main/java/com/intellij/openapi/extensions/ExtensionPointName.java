// Stand-in for the IDE's API: a named extension point; its extensions come from a static registry the host fills from plugin.xml.
package com.intellij.openapi.extensions;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExtensionPointName<T> {
    private static final Map<String, List<Object>> EXTENSIONS = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> INTERFACES = new ConcurrentHashMap<>();
    private final String name;

    public ExtensionPointName(String name) { this.name = name; }

    public static <T> ExtensionPointName<T> create(String name) { return new ExtensionPointName<>(name); }

    /** Host side: declares the interface (or base class) of an extension point. */
    public static void declare(String name, Class<?> type) { INTERFACES.put(name, type); }

    /** Host side: adds one extension instance to the point {@code name}. */
    public static void register(String name, Object extension) {
        EXTENSIONS.computeIfAbsent(name, n -> new CopyOnWriteArrayList<>()).add(extension);
    }

    public String getName() { return name; }

    @SuppressWarnings("unchecked")
    public List<T> getExtensionList() { return (List<T>) List.copyOf(EXTENSIONS.getOrDefault(name, List.of())); }

    @SuppressWarnings("unchecked")
    public T[] getExtensions() {
        List<T> list = getExtensionList();
        Class<?> type = INTERFACES.get(name);
        if (type == null) type = list.isEmpty() ? Object.class : commonType(list);
        return list.toArray((T[]) Array.newInstance(type, 0));
    }

    public <V extends T> V findExtension(Class<V> c) {
        for (T e : getExtensionList()) if (e.getClass() == c) return c.cast(e);
        return null;
    }

    private static Class<?> commonType(List<?> list) {
        for (Class<?> c = list.get(0).getClass(); c != Object.class; c = c.getSuperclass()) {
            if (list.stream().allMatch(c::isInstance)) return c;
            for (Class<?> i : c.getInterfaces()) if (list.stream().allMatch(i::isInstance)) return i;
        }
        return Object.class;
    }

    @Override
    public String toString() { return name; }
}
