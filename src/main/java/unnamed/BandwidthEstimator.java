/*
 * Keeps bandwidth measurement state for one context and clock: initial bitrates per network type,
 * a weighted sample window, running byte and time totals, and the last reported estimate.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

// Media3's bandwidth meter state.
public final class BandwidthEstimator {
    public final Context context;
    public final Object clock;
    public final HashMap<Integer, Long> initialBitrates = new HashMap<>();
    public final WeightedSampleWindow percentile = new WeightedSampleWindow();
    public boolean resetOnNetworkChange;
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int activeTransfers;
    public long sampleStartTimeMs;
    public long sampleBytes;
    public long totalElapsedTimeMs;
    public long totalBytes;
    /**
     * Starts at Long.MIN_VALUE, so the first empty sample is reported unless its bitrate is that
     * same value.
     */
    public long lastReportedBitrate = Long.MIN_VALUE;
    public int samplesReported;

    public BandwidthEstimator(Context context, Object clock) {
        this.context = context;
        this.clock = clock;
    }

    public long initialBitrateFor(int networkType) {
        Long estimate = initialBitrates.get(networkType);
        // Falls back to 1,000,000 for any network type without a stored entry; with an empty map,
        // every type gets 1,000,000.
        return estimate != null ? estimate : 1_000_000L;
    }

    // An empty sample that repeats the last reported bitrate is not reported again.
    public void notifyBandwidthSample(long bytes, long bitrate, int elapsedMs) {
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
            return;
        }
        // Each reported sample becomes the value the next repeat check compares against, and it
        // raises the count.
        lastReportedBitrate = bitrate;
        samplesReported++;
    }
}
