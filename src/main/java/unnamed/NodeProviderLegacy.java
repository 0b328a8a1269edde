/*
 * Each platform call is answered by the ObjectPool. Node lookups unwrap the NodeInfo the pool
 * returns and pass null on when there is none. Actions return the pool's onCommand result
 * directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

// Platform node provider handing every call to the compat provider.
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final ObjectPool compat;

    public NodeProviderLegacy(ObjectPool compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.getLeft(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // Looks up the node by focus type through getRight, whereas node creation uses getLeft.
        NodeInfo node = compat.getRight(focus);
        return node == null ? null : node.info;
    }
}
