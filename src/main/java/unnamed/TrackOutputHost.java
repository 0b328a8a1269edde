/*
 * Output contract: gives a TrackSink per id and type, and takes SeekInfo and a finishTracks call.
 */
package unnamed;

public interface TrackOutputHost {
    TrackSink track(int id, int type);

    void onSeekInfo(SeekInfo seekInfo);

    void finishTracks();
}
