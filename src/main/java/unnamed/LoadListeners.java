/*
 * Holds a shared listener array in an atomic reference that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadListeners {
    public static final AtomicReference<LoadListener[]> LISTENERS = new AtomicReference<>();
}
