package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class EmptyTimeline extends AbstractList {
    public static final EmptyTimeline INSTANCE = new EmptyTimeline(new Object[0]);
    public final Object[] items;

    public EmptyTimeline(Object[] items) {
        this.items = items;
    }

    public static EmptyTimeline copyOf(Collection items) {
        return items.isEmpty() ? INSTANCE : new EmptyTimeline(items.toArray());
    }

    public static SortedItemList sortedCopyOf(Comparator comparator, Collection items) {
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
