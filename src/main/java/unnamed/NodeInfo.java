package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps one platform AccessibilityNodeInfo, fixed at construction.
 */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
