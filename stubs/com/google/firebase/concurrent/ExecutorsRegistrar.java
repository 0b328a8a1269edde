// Stands in for Firebase's ExecutorsRegistrar: lazily made shared background, lite and blocking executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ExecutorsRegistrar {
    public static final Provider<ScheduledExecutorService> BG_EXECUTOR = lazy(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final Provider<ScheduledExecutorService> LITE_EXECUTOR = lazy(1);
    public static final Provider<ScheduledExecutorService> BLOCKING_EXECUTOR = lazy(4);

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
