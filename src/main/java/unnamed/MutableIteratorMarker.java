/*
 * Marks an iterator as mutable to Kotlin through KMutableIterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

public interface MutableIteratorMarker extends KMutableIterator {
}
