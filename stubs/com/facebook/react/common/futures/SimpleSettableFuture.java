// Stands in for React Native's SimpleSettableFuture: set once, get waits for it.
package com.facebook.react.common.futures;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SimpleSettableFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;

    public void set(Object value) {
        result = value;
        done.countDown();
    }

    /**
     * Timeout gives null; React Native throws TimeoutException.
     */
    public Object get(long timeout, TimeUnit unit) throws InterruptedException {
        done.await(timeout, unit);
        return result;
    }
}
