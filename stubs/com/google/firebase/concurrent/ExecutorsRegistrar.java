// Stands in for Firebase's ExecutorsRegistrar: lazily made shared background, blocking and lite executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ExecutorsRegistrar {
    public static final Provider<ScheduledExecutorService> a = lazy(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final Provider<ScheduledExecutorService> b = lazy(1);
    public static final Provider<ScheduledExecutorService> c = lazy(4);

    private static Provider<ScheduledExecutorService> lazy(int threads) {
        ScheduledExecutorService[] held = new ScheduledExecutorService[1];
        return () -> {
            synchronized (held) {
                if (held[0] == null) {
                    held[0] = Executors.newScheduledThreadPool(threads, runnable -> {
                        Thread thread = new Thread(runnable);
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                return held[0];
            }
        };
    }
}
