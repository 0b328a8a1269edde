package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CollectionHelpers {
    public static List plus(Iterable items, Object element) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        list.add(element);
        return list;
    }

    public static Object firstOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static Object singleOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        Object first = iterator.hasNext() ? iterator.next() : null;
        return iterator.hasNext() ? null : first;
    }

    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }
}
