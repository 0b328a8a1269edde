/*
 * Atomic reference whose load turns the NullSentinel placeholder back into null and returns any
 * other value unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionRef extends AtomicReference {
    public CompletionRef(Object initial) {
        super(initial);
    }

    public Object load() {
        Object value = get();
        return value == NullSentinel.INSTANCE ? null : value;
    }
}
