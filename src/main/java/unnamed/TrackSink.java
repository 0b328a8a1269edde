/*
 * Marker type for the sink that TrackOutputHost.track returns.
 */
package unnamed;

public interface TrackSink {
}
