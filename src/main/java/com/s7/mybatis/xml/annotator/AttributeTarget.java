/*
 * Pairs a DOM attribute value with the name shown in quick-fix text. The package-private static
 * accessors let the annotator read both fields. `exists()` decides whether the attribute takes
 * part in checks.
 */
package com.s7.mybatis.xml.annotator;

import com.intellij.util.xml.GenericAttributeValue;

public class AttributeTarget {

    public AttributeTarget(GenericAttributeValue value, String name) {
        attributeValue = value;
        attributeName = name;
    }

    /**
     * Delegates to the DOM value, which is true only when the attribute is present on the tag.
     */
    boolean exists() {
        return attributeValue.exists();
    }

    static String nameOf(AttributeTarget target) {
        return target.attributeName;
    }

    static GenericAttributeValue attributeOf(AttributeTarget target) {
        return target.attributeValue;
    }


    private final GenericAttributeValue attributeValue;
    private final String attributeName;
}
