/*
 * Builds a single-entry map from one key and one value.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MapUtils extends MapHelpers {
    public static Map mapOf(Object key, Object value) {
        return mapOf(new Pair[]{new Pair(key, value)});
    }
}
