/*
 * Shares one static AtomicInteger, pendingReleases, starting at zero and updatable atomically from
 * any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReleaseTracker {
    public static final AtomicInteger pendingReleases = new AtomicInteger();
}
