/*
 * Clones share one count array, so the count tracks every live reference to the value. Each
 * instance has its own closed flag, and the count is guarded by locking the shared array.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

// A reference-counted value: each clone adds a count, each close takes one; the last close
// closes a Closeable value.
public final class SharedReference implements Closeable {
    public final Object value;
    /**
     * A single-element array, so that clones can share and change one counter.
     */
    public final int[] count;
    public boolean closed;

    public SharedReference(Object value) {
        this(value, new int[] {1});
    }

    private SharedReference(Object value, int[] count) {
        this.value = value;
        this.count = count;
    }

    public Object get() {
        return value;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public static SharedReference cloneOrNull(SharedReference reference) {
        // A null or already closed reference yields null and leaves the count unchanged.
        if (reference == null || !reference.isValid()) {
            return null;
        }
        synchronized (reference.count) {
            reference.count[0]++;
        }
        return new SharedReference(reference.value, reference.count);
    }

    @Override
    public void close() {
        synchronized (this) {
            // A second close of the same instance returns here, so each instance takes at most one
            // count.
            if (closed) {
                return;
            }
            closed = true;
        }
        int left;
        synchronized (count) {
            left = --count[0];
        }
        // Example: creation gives a count of 1 and one clone makes it 2; closing both brings it to
        // 0 and closes the value. An IOException from that close is ignored.
        if (left == 0 && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeSafely(SharedReference reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
