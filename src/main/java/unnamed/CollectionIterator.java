/*
 * Walks an array-backed map's keys or values, or an array-backed set's elements, by index, and
 * lets the caller remove the element that next just returned. The size bound is captured from the
 * store at construction and reduced on each removal, so hasNext tracks the store's shrinking end.
 * The kind field picks which store accessor next and remove use.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator<T> implements Iterator<T>, MutableIteratorMarker {
    public int index;
    public boolean canRemove;
    public int size;
    public int kind;
    public Object source;

    public CollectionIterator(ArrayMapStore list, int type) {
        this(list.size);
        switch (kind = type) {
            case 1:
                source = list;
                return;
            default:
                source = list;
        }
    }


    @Override

    public final boolean hasNext() {
        return index < size;
    }

    @Override

    public final T next() {
        if (hasNext()) {
            int getPos = index;

            T v;
            // kind 0 walks map keys, kind 1 map values, anything else a set's array
            switch (kind) {
                case 0:
                    v = (T) ((ArrayMapStore) source).keyAt(getPos);
                    break;
                case 1:
                    v = (T) ((ArrayMapStore) source).valueAt(getPos);
                    break;
                default:
                    v = (T) ((ArraySetStore) source).array[getPos];
            }

            index += 1;
            canRemove = true;
            return v;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override

    public final void remove() {
        if (canRemove) {
            // Stepping index back targets the element next just returned, and that same index is
            // where iteration resumes.
            index -= 1;
            switch (kind) {
                case 0:
                    ((ArrayMapStore) source).removeAt(index);
                    break;
                case 1:
                    ((ArrayMapStore) source).removeAt(index);
                    break;
                default:
                    ((ArraySetStore) source).removeAt(index);
                    break;
            }
            // The bound shrinks by one to match the store, keeping hasNext and later reads in
            // range.
            size--;
            // Cleared so that a second remove without a call to next in between only logs an
            // error.
            canRemove = false;
        } else {
            Logger.error("Call next() before removing an element.");
        }
    }

    /**
     * Sets only the bound; kind stays 0 and source null unless a delegating constructor fills
     * them.
     */
    public CollectionIterator(int size) {
        this.size = size;
    }

    public CollectionIterator(ArraySetStore list) {
        this(list.size);
        kind = 2;
        source = list;
    }

}
