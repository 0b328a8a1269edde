/*
 * Holds a reference to the bandwidth estimator it reports to.
 */
package unnamed;

public final class BandwidthListener {
    public final BandwidthEstimator meter;

    public BandwidthListener(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
