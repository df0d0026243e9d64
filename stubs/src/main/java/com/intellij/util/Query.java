// Stand-in for the IDE's API: the result of a search.
package com.intellij.util;

import java.util.Collection;
import java.util.Iterator;

public interface Query<T> extends Iterable<T> {
    Collection<T> findAll();

    @Override
    default Iterator<T> iterator() { return findAll().iterator(); }
}
