// Stand-in for the IDE's API: the application, with its message bus and a queue of deferred tasks.
package com.intellij.openapi.application;

import com.intellij.openapi.Disposable;
import com.intellij.util.messages.MessageBus;

import java.util.ArrayDeque;
import java.util.Queue;

public class Application implements Disposable {
    private final MessageBus messageBus = new MessageBus();
    private final Queue<Runnable> pending = new ArrayDeque<>();

    public MessageBus getMessageBus() { return messageBus; }

    public boolean isUnitTestMode() { return false; }

    /** Queued; the host runs it later through {@link #runPending()}, after the caller has returned. */
    public void invokeLater(Runnable runnable) {
        synchronized (pending) { pending.add(runnable); }
    }

    /** Host side: runs the queued tasks, including those they queue in turn. */
    public void runPending() {
        for (Runnable r; (r = poll()) != null; ) r.run();
    }

    private Runnable poll() {
        synchronized (pending) { return pending.poll(); }
    }
}
