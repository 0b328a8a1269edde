// Stands in for React Native's MessageQueueThreadImpl: its background thread body prepares a looper, hands it over and loops.
package com.facebook.react.bridge.queue;

import android.os.Looper;

import com.facebook.react.common.futures.SimpleSettableFuture;

public final class MessageQueueThreadImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void prepareAndLoop(SimpleSettableFuture future) {
            Looper.prepare();
            future.set(Looper.myLooper());
            Looper.loop();
        }
    }
}
