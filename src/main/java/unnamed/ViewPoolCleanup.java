/*
 * Deferred callback that clears every collection in its list when invoked, keeping a surface id
 * alongside.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// Empties a stopped surface's pooled views.
public final class ViewPoolCleanup implements DeferredCallback {
    public final int surfaceId;
    public final ArrayList pools;

    public ViewPoolCleanup(int surfaceId, ArrayList pools) {
        this.surfaceId = surfaceId;
        this.pools = pools;
    }

    @Override
    public void invoke() {
        // Each element must be a Collection, or the cast throws. Only the pooled collections are
        // emptied; the outer list keeps its elements.
        for (Object pool : pools) {
            ((Collection) pool).clear();
        }
    }
}
