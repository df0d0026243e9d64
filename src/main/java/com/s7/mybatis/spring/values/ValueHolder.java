/*
 * Pairs a converted value with the Spring value element it came from.
 */
package com.s7.mybatis.spring.values;

import com.intellij.spring.model.xml.beans.SpringValue;

class ValueHolder<V> {
    private final V value;
    private final SpringValue springValue;

    ValueHolder(V value, SpringValue springValue) {
        this.value = value;
        this.springValue = springValue;
    }

    V getValue() {
        return value;
    }

    SpringValue getSpringValue() {
        return springValue;
    }

    /**
     * True only when both parts are non-null.
     */
    boolean isBound() {
        return value != null && springValue != null;
    }
}
