/*
 * Event reporting a mode change for a view on a surface, carrying the target and threshold
 * rectangles and whether the target is inside. Both rectangles are converted to WritableMap once,
 * in the constructor. getEventData packs the mode and both maps into a fresh map for the event
 * named modeChange.
 */
package unnamed;

import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class ModeChangeEvent extends BaseEvent {
    public final ModeHolder modeState;
    public final boolean inside;

    public final WritableMap targetRect;
    public final WritableMap thresholdRect;

    public ModeChangeEvent(int surfaceId, int viewId, ModeHolder modeState, Rect targetRect, Rect thresholdRect, boolean inside) {
        super(surfaceId, viewId);
        this.modeState = modeState;
        this.inside = inside;
        this.targetRect = RectConverter.toWritableMap(targetRect);
        this.thresholdRect = RectConverter.toWritableMap(thresholdRect);
    }

    @Override
    public final boolean isInside() {
        return inside;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap data = Arguments.createMap();
        // The mode is sent as the integer modeState.value, not as the holder object.
        data.putInt("mode", modeState.value);
        data.putMap("targetRect", targetRect);
        data.putMap("thresholdRect", thresholdRect);
        return data;
    }

    @Override
    public final String getEventName() {
        return "modeChange";
    }
}
