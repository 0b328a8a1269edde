/*
 * Abstract event that subclasses describe by a name and a VideoEventPayload.
 */
package unnamed;

import expo.modules.video.records.VideoEventPayload;

public abstract class PlaybackEvent {
    public abstract String eventName();

    public abstract VideoEventPayload eventPayload();
}
