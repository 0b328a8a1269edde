/*
 * Keeps double values by ValueKey in a HashMap and leaves it to subclasses to say what happens on
 * a change.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ValueStore {
    public final Map<ValueKey, Double> entries = new HashMap<>();

    public abstract void onChanged();
}
