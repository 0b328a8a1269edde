/*
 * Stores an integer mask and a defaults map; the marker argument is accepted but not stored.
 */
package unnamed;

import java.util.Map;

public final class ContextSettings {
    public final int mask;
    public final Map defaults;

    public ContextSettings(int mask, Object marker, Map defaults) {
        this.mask = mask;
        this.defaults = defaults;
    }
}
