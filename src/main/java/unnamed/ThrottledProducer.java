/*
 * Limits how many requests reach the input producer at once. Each request either starts at once,
 * wrapped in a ThrottlerConsumer, or waits in a queue. When a wrapped request finishes, its slot
 * passes to the oldest waiting request on the executor, or is freed if none is waiting.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Fresco's ThrottlingProducer: at most maxRequests run at once; the rest wait in pending.
public final class ThrottledProducer implements Producer {
    public final Producer inputProducer;
    public final int maxRequests;
    public final Executor executor;
    public final ArrayDeque<Pair> pending = new ArrayDeque<>();
    /**
     * The count of started, unfinished requests; it changes only while holding this object's lock.
     */
    public int running;

    public ThrottledProducer(int maxRequests, Executor executor, Producer inputProducer) {
        this.maxRequests = maxRequests;
        this.executor = executor;
        this.inputProducer = inputProducer;
    }

    @Override
    public void produceResults(ResultConsumer consumer, RequestContext context) {
        synchronized (this) {
            if (running >= maxRequests) {
                pending.add(Pair.create(consumer, context));
                return;
            }
            running++;
        }
        // The input producer is called outside the lock, so a slow or re-entrant producer does not
        // hold it.
        inputProducer.produceResults(new ThrottlerConsumer(this, consumer), context);
    }

    /**
     * With maxRequests 2 and three requests, the third waits; when one finishes, running stays 2
     * and the third starts on the executor.
     */
    public void onRequestFinished(ThrottlerConsumer finished) {
        Pair next;
        synchronized (this) {
            // running is not decremented when a queued request is taken, because that request
            // inherits the freed slot.
            next = pending.poll();
            if (next == null) {
                running--;
                return;
            }
        }
        executor.execute(new TaskRunnable(next, 16, finished));
    }
}
