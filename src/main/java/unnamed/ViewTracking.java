package unnamed;

import java.util.WeakHashMap;

public final class ViewTracking {
    public static final WeakHashMap viewStates = new WeakHashMap();
}
