/*
 * Immutable value pairing a user agent string with a list of used dates, with field-by-field
 * equality and hashing. A null userAgent is refused at construction, while usedDates is stored as
 * given.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(final String userAgent, final ArrayList usedDates) {
        if (userAgent != null) {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof HeartBeatResult) {
                final HeartBeatResult heartBeatResult = (HeartBeatResult) o;
                if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The userAgent hash is XORed with a constant, multiplied by 1000003 and then XORed with
        // the list hash. Two results with equal fields therefore hash alike, as equals requires.
        return ((this.userAgent.hashCode() ^ 0xF4243) * 1000003 ^ this.usedDates.hashCode());
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
