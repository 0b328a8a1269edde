/*
 * An event tied to a surface id and a view id; each subclass supplies its name, its data map and
 * the isInside flag.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public abstract class BaseEvent {
    public final int surfaceId;
    public final int viewId;

    public BaseEvent(int surfaceId, int viewId) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
    }

    public abstract String getEventName();

    public abstract WritableMap getEventData();

    public abstract boolean isInside();
}
