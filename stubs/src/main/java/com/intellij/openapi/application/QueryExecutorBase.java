// Stand-in for the IDE's API: base of the query executors that searches run.
package com.intellij.openapi.application;

import com.intellij.util.Processor;

public abstract class QueryExecutorBase<Result, Params> {
    /** Runs {@link #processQuery}; the stand-in has no read/write locking. */
    public final boolean execute(Params queryParameters, Processor<Result> consumer) {
        processQuery(queryParameters, consumer);
        return true;
    }

    public abstract void processQuery(Params queryParameters, Processor<Result> consumer);
}
