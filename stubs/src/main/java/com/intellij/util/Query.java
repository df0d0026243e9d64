// Stand-in for the IDE's API: the result of a search.
package com.intellij.util;

import java.util.Collection;
import java.util.Iterator;

public interface Query<T> extends Iterable<T> {
    Collection<T> findAll();

    default T findFirst() {
        Iterator<T> it = iterator();
        return it.hasNext() ? it.next() : null;
    }

    default boolean forEach(Processor<? super T> processor) {
        for (T t : findAll()) if (!processor.process(t)) return false;
        return true;
    }

    @Override
    default Iterator<T> iterator() { return findAll().iterator(); }
}
