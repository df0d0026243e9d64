// Stand-in for the IDE's API: a pattern accepting instances of a class that meet all its conditions.
package com.intellij.patterns;

import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPattern<T, Self extends ObjectPattern<T, Self>> implements ElementPattern<T> {
    private final Class<T> acceptedClass;
    private final List<PatternCondition<? super T>> conditions = new ArrayList<>();

    protected ObjectPattern(Class<T> acceptedClass) {
        this.acceptedClass = acceptedClass;
    }

    /**
     * Adds the condition to this pattern in place and returns it, unlike the IDE, whose with gives
     * a new pattern.
     */
    @SuppressWarnings("unchecked")
    public Self with(PatternCondition<? super T> condition) {
        conditions.add(condition);
        return (Self) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean accepts(Object o, ProcessingContext context) {
        if (!acceptedClass.isInstance(o)) return false;
        for (PatternCondition<? super T> c : conditions) if (!((PatternCondition<Object>) c).accepts(o, context)) return false;
        return true;
    }
}
