// Stand-in for the IDE's API: string helpers.
package com.intellij.openapi.util.text;

public final class StringUtil {
    private StringUtil() {}

    public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    public static boolean isNotEmpty(String s) { return !isEmpty(s); }

    public static boolean isEmptyOrSpaces(String s) { return s == null || s.isBlank(); }

    public static String capitalize(String s) {
        return isEmpty(s) ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static String decapitalize(String s) {
        return isEmpty(s) ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }
}
