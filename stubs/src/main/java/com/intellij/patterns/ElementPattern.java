// Stand-in for the IDE's API: a predicate over objects (PSI elements, files) used to place completion providers.
package com.intellij.patterns;

import com.intellij.util.ProcessingContext;

public interface ElementPattern<T> {
    boolean accepts(Object o, ProcessingContext context);
}
