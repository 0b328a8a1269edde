/*
 * Builds an exception that names the iterator's next element; calling it advances the iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorFailures {
    public static RuntimeException fromNext(Iterator it) {
        return new IllegalStateException("Listener still registered: " + it.next());
    }
}
