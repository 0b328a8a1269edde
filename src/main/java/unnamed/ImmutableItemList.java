/*
 * A read-only list over an array. AbstractList supplies the remaining methods, and its add, set
 * and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class ImmutableItemList extends AbstractList {
    public static final ImmutableItemList INSTANCE = new ImmutableItemList(new Object[0]);
    public final Object[] items;

    public ImmutableItemList(Object[] items) {
        this.items = items;
    }

    public static ImmutableItemList copyOf(Collection items) {
        // Every empty input returns the shared INSTANCE. toArray gives a fresh array, so later
        // changes to items don't reach the list.
        return items.isEmpty() ? INSTANCE : new ImmutableItemList(items.toArray());
    }

    public static SortedItemList sortedCopyOf(Comparator comparator, Collection items) {
        // Sorts a copy, so the caller's collection keeps its own order.
        ArrayList sorted = new ArrayList(items);
        sorted.sort(comparator);
        return new SortedItemList(sorted.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
