/*
 * Varargs wrapper over List.of, giving an unmodifiable list that rejects null elements.
 */
package unnamed;

import java.util.List;

public final class Lists {
    public static List of(Object... items) {
        return List.of(items);
    }
}
