/*
 * Holds a one-shot result in the volatile value field, which Atomic.casValue sets by
 * compare-and-set. get blocks on this object's monitor until value is non-null, then returns it,
 * or throws ExecutionException carrying a FailureResult's exception. complete only wakes the
 * waiters, so value must be set before it is called.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// A future completed once by a compare-and-set on value; a FailureResult value fails it.
public abstract class AbstractPromise {
    public static final Atomic ATOMIC = new Atomic();
    public volatile Object value;

    public static final class Atomic {
        /**
         * The updater is bound to the field named "value" by string, so renaming that field fails
         * when this class initializes.
         */
        static final AtomicReferenceFieldUpdater VALUE = AtomicReferenceFieldUpdater.newUpdater(AbstractPromise.class, Object.class, "value");

        public boolean casValue(AbstractPromise promise, Object expect, Object update) {
            return VALUE.compareAndSet(promise, expect, update);
        }
    }

    public static void complete(AbstractPromise promise) {
        synchronized (promise) {
            promise.notifyAll();
        }
    }

    public final synchronized Object get() throws InterruptedException, ExecutionException {
        // Waits in a loop because wait can return without a notify, and a notify can arrive while
        // value is still null.
        while (value == null) {
            wait();
        }
        if (value instanceof FailureResult) {
            throw new ExecutionException(((FailureResult) value).exception);
        }
        return value;
    }
}
