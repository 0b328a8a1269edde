package unnamed;

import java.util.Collection;

public final class IterableHelpers {
    // The size to start a list with: a collection's own size, else 10.
    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
