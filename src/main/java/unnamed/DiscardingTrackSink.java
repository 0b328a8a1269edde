/*
 * TrackSink implementation that declares no members of its own at all.
 */
package unnamed;

public final class DiscardingTrackSink implements TrackSink {
}
