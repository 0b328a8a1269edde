/*
 * Holds a video surface texture and surface, both null until assigned. Listeners sit in a
 * copy-on-write list, so iterating it sees a snapshot even while listeners are added or removed.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoSurfaceHolder {
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
