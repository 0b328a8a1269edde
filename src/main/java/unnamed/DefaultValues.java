/*
 * Both fields refer to the same immutable, empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DefaultValues {
    public static final Map<String, Object> VALUE = Collections.emptyMap();
    public static final Map defaults = VALUE;
}
