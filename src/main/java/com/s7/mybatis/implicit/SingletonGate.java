package com.s7.mybatis.implicit;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class SingletonGate extends DebugFlags {
    private static volatile SingletonGate instance;
    private final AtomicBoolean state = new AtomicBoolean(false);

    // If true, getInstance never creates the instance and returns whatever is stored (possibly null),
    // setEnabled leaves the state unchanged and resolve returns the state object itself.
    public static boolean bypass = false;

    public static SingletonGate getInstance() {
        // Bypass is read once so the fast path and the locked re-check agree even if it changes
        // meanwhile.
        boolean skip = bypass;
        if (skip || instance != null) return instance;
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // built instance.
        synchronized (SingletonGate.class) {
            if (!skip && instance == null) {
                instance = new SingletonGate();
            }
            return instance;
        }
    }

    // Once enabled, the state stays enabled.
    @Override
    public void setEnabled(boolean enabled){
        if (!bypass && !state.get()) state.set(enabled);
    }

    public void execute(@NotNull Runnable runnable) {
        // Once enabled, the supplier is never called.
        resolve(null, new RunnableSupplier(runnable, null));
    }

    public Boolean computeBoolean(@NotNull Supplier<Boolean> supplier) {
        return resolve(false, supplier);
    }

    // Runs the supplier while disabled; returns the default value once enabled.
    @SuppressWarnings("unchecked")
    public <T> T resolve(T defaultValue, @NotNull Supplier<T> tSupplier) {
        // The double cast compiles for any T, so callers receive the AtomicBoolean typed as T.
        if (bypass) return (T) (Object) state;
        if (!state.get()) return tSupplier.get();
        return defaultValue;
    }

}
