/*
 * Result holder with a flag fixed at construction and an insertion-ordered map that put fills;
 * putting a repeated key replaces its value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Mutable preferences; ReplaceResult(true) starts empty.
public final class ReplaceResult {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public final boolean replaced;

    public ReplaceResult(boolean replaced) {
        this.replaced = replaced;
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
