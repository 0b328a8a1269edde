/*
 * Gives a view-model subclass a single insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashCache extends ViewModelBase {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
