// Stand-in for the IDE's API: array helpers.
package com.intellij.util;

import java.util.Arrays;

public class ArrayUtil {
    public static <T> T[] mergeArrays(T[] a1, T[] a2) {
        T[] result = Arrays.copyOf(a1, a1.length + a2.length);
        System.arraycopy(a2, 0, result, a1.length, a2.length);
        return result;
    }
}
