/*
 * createIndexID delegates to ID.create, letting the caller's target type fix the index's key and
 * value types.
 */
package com.s7.mybatis.utils;

import com.intellij.util.indexing.ID;

import org.jetbrains.annotations.NotNull;

/**
 * Plug-in wide helpers.
 */
public final class MybatisPlugin {
    private MybatisPlugin() {
    }

    @NotNull
    public static <K, V> ID<K, V> createIndexID(@NotNull String name) {
        return ID.create(name);
    }
}
