/*
 * Abstract MediaTimeline subclass that declares no members of its own.
 */
package unnamed;

public abstract class PlaybackTimeline extends MediaTimeline {
}
