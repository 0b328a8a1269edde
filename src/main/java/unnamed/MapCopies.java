/*
 * Returns an unmodifiable snapshot of a map that keeps its iteration order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopies {
    public static Map copyOf(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
