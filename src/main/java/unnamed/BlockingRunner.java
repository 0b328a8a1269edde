/*
 * Turns a suspend block into a blocking call. The block gets a continuation with an empty context,
 * which records the result and releases a latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class BlockingRunner {
    // Runs a suspend block and blocks the calling thread until it completes.
    public static Object run(Function1<Continuation<Object>, Object> block) {
        CountDownLatch done = new CountDownLatch(1);
        Object[] outcome = new Object[1];
        Object result = block.invoke(new Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                outcome[0] = value;
                done.countDown();
            }
        });
        // A block that finishes without suspending returns its value directly and skips the latch.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        try {
            // Blocks until resumeWith has run, possibly on another thread; the latch makes
            // outcome[0] visible to this thread.
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an unchecked
            // exception.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        // A failure result is rethrown as its exception; a success value is returned unchanged.
        ResultKt.throwOnFailure(outcome[0]);
        return outcome[0];
    }
}
