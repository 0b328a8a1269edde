/*
 * Turns a Rect into a bridge map of x, y, width and height as doubles; Rect(10, 20, 110, 70) gives
 * 10, 20, 100 and 50.
 */
package unnamed;

import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class RectConverter {
    public static WritableMap toWritableMap(Rect rect) {
        WritableMap map = Arguments.createMap();
        map.putDouble("x", rect.left);
        map.putDouble("y", rect.top);
        map.putDouble("width", rect.width());
        map.putDouble("height", rect.height());
        return map;
    }
}
