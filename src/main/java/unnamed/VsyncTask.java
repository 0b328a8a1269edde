package unnamed;

import android.view.Choreographer;

// A task that runs on every vsync it is posted for, keeping the frame time.
public final class VsyncTask implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;
    public long frameTimeNanos;

    public VsyncTask(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        // Each vsync overwrites the previous frame time. Choreographer.VsyncCallback needs API 33.
        frameTimeNanos = data.getFrameTimeNanos();
    }
}
