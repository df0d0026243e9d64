// Stand-in for the IDE's API: reflection helpers.
package com.intellij.util;

public class ReflectionUtil {
    public static <T> T newInstance(Class<T> c) {
        try {
            var constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
