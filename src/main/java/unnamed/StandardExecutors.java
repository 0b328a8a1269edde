/*
 * Creates three executors at construction: two fixed two-thread pools, one for I/O and one for
 * decoding, and a single-thread background executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StandardExecutors implements ExecutorSupplier {
    public final Executor ioExecutor = Executors.newFixedThreadPool(2);
    public final Executor decodeExecutor = Executors.newFixedThreadPool(2);
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
