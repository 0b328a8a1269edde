/*
 * Keeps mounting state for one surface: a read-write lock, a tag-to-view table, and lists of
 * pending views and tags. The view pool, removed tags, root view, themed context, registry and
 * responder handler all start null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

// Fabric's SurfaceMountingManager state for one surface.
public final class SurfaceMounter {
    public final int surfaceId;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final IntObjectTable tagToView = new IntObjectTable(7);
    public final ArrayList<Object> pendingViews = new ArrayList<>();
    public final TagBuffer pendingTags = new TagBuffer(4);
    public ViewPool viewPool;
    public TagBuffer removedTags;
    public View rootView;
    public Context themedContext;
    public Object viewRegistry;
    public Object responderHandler;

    public SurfaceMounter(int surfaceId) {
        this.surfaceId = surfaceId;
    }

    // The view leaves its parent and the state lets go of it.
    public static void releaseView(MountedViewState state) {
        View view = state.view;
        // Only a parent that is a ViewGroup can remove the child; a view with any other parent, or
        // none, is just dropped.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The reference is cleared even when the view was null or already detached, so a second
        // call finds null and only clears it again.
        state.view = null;
    }
}
