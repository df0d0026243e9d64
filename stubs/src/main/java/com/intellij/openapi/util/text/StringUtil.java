// Stand-in for the IDE's API: string helpers.
package com.intellij.openapi.util.text;

public final class StringUtil {
    private StringUtil() {}

    public static boolean isEmptyOrSpaces(String s) { return s == null || s.isBlank(); }
}
