// Stand-in for the IDE's API: parses numbers of a given class (null when the text is no such number).
package com.intellij.util.xml.converters.values;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NumberValueConverter {
    public static Number parseNumber(String text, Class targetClass) {
        if (text == null) return null;
        String s = text.trim();
        try {
            // Text in hexadecimal form such as 0x1F fails here and gives null; the IDE's parser
            // decodes hex text for the integer types.
            if (targetClass == Integer.class || targetClass == int.class) return Integer.valueOf(s);
            if (targetClass == Long.class || targetClass == long.class) return Long.valueOf(s);
            if (targetClass == Short.class || targetClass == short.class) return Short.valueOf(s);
            if (targetClass == Byte.class || targetClass == byte.class) return Byte.valueOf(s);
            if (targetClass == Float.class || targetClass == float.class) return Float.valueOf(s);
            if (targetClass == Double.class || targetClass == double.class) return Double.valueOf(s);
            if (targetClass == BigInteger.class) return new BigInteger(s);
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
