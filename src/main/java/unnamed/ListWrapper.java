/*
 * Read-only List view that forwards get and size to the backing list, so changes to that list show
 * through; AbstractList makes add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

// A read-only view of a list.
public final class ListWrapper extends AbstractList {
    public final int kind;
    public final List list;

    public ListWrapper(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
