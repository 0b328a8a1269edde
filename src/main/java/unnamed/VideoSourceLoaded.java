/*
 * Describes a video source that has finished loading, with its duration and audio, subtitle and
 * video track lists, published under the event name "sourceLoad". The payload is built once in the
 * constructor from the same values and returned by eventPayload. The equals and hashCode methods
 * give value semantics over the five source fields, leaving out the derived payload.
 */
package unnamed;

import expo.modules.video.records.VideoEventPayload;
import expo.modules.video.records.VideoSource;
import expo.modules.video.records.VideoSourceLoadedEventPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VideoSourceLoaded extends PlaybackEvent {
    public final List availableAudioTracks;
    public final List availableSubtitleTracks;
    public final List availableVideoTracks;
    public final double duration;
    public final VideoSourceLoadedEventPayload payload;
    public final VideoSource videoSource;
    /**
     * The audio and subtitle parameters are typed as ArrayList while the fields accept any List.
     */
    public VideoSourceLoaded(final VideoSource videoSource, final double duration, final List availableVideoTracks, final ArrayList availableSubtitleTracks, final ArrayList availableAudioTracks) {
        super();
        this.videoSource = videoSource;
        this.duration = duration;
        this.availableVideoTracks = availableVideoTracks;
        this.availableSubtitleTracks = availableSubtitleTracks;
        this.availableAudioTracks = availableAudioTracks;
        // Built once, so eventPayload returns this same instance on each call.
        this.payload = new VideoSourceLoadedEventPayload(videoSource, duration, availableVideoTracks, availableSubtitleTracks, availableAudioTracks);
    }

    @Override
    public String toString() {
        return "VideoSourceLoaded(videoSource=" + videoSource + ", duration=" + duration + ", availableVideoTracks=" + availableVideoTracks + ", availableSubtitleTracks=" + availableSubtitleTracks + ", availableAudioTracks=" + availableAudioTracks + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; a null videoSource counts as 0, but the track
        // lists must be non-null or hashCode throws.
        return ((((((((videoSource == null ? 0 : videoSource.hashCode()) * 31) + Double.hashCode(duration)) * 31) + availableVideoTracks.hashCode()) * 31) + availableSubtitleTracks.hashCode()) * 31) + availableAudioTracks.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSourceLoaded)) {
            return false;
        }
        VideoSourceLoaded videoSourceLoaded = (VideoSourceLoaded)other;
        if (!Objects.equals(videoSource, videoSourceLoaded.videoSource)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent
        // with Double.hashCode.
        if (Double.compare(duration, videoSourceLoaded.duration) != 0) {
            return false;
        }
        // Objects.equals makes these comparisons null-safe, unlike hashCode.
        if (!Objects.equals(availableVideoTracks, videoSourceLoaded.availableVideoTracks)) {
            return false;
        }
        if (!Objects.equals(availableSubtitleTracks, videoSourceLoaded.availableSubtitleTracks)) {
            return false;
        }
        return Objects.equals(availableAudioTracks, videoSourceLoaded.availableAudioTracks);
    }

    public VideoEventPayload eventPayload() {
        return payload;
    }

    public String eventName() {
        return "sourceLoad";
    }
}
