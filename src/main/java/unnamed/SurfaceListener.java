/*
 * Holds a player that accepts a video surface, described by a nested single-method interface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceListener {
    public final Player player;

    public SurfaceListener(Player player) {
        this.player = player;
    }

    public interface Player {
        void setVideoSurface(Surface surface);
    }
}
