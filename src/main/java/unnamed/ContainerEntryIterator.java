/*
 * Walks a CompactArrayMap by index, with one object acting as both the iterator and the Map.Entry
 * it hands out, so next() advances the cursor and returns itself. The entry methods read and write
 * the map at the current index. They work only while valid is set; otherwise they report an
 * unsupported operation and return null, false or 0. remove() deletes the current slot and moves
 * both indices down.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public final CompactArrayMap container;
    /**
     * Index of the entry last returned, starting at -1 before the first next().
     */
    public int current;
    /**
     * Index of the last entry still to visit; hasNext compares current against it.
     */
    public int next;
    /**
     * Set by next() and cleared by remove(); every entry method checks it first.
     */
    public boolean valid;

    public ContainerEntryIterator(CompactArrayMap map) {
        this.container = map;
        this.next = map.size - 1;
        this.current = -1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!this.valid) {
            Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        CompactMapBase map = this.container;
        return Objects.equals(key, map.keyAt(this.current)) && Objects.equals(entry.getValue(), map.valueAt(this.current));
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.valid) {
            return this.container.keyAt(this.current);
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.valid) {
            return this.container.valueAt(this.current);
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // With a map of size 3, next starts at 2, so hasNext holds for current -1, 0 and 1, giving
        // exactly three calls to next().
        return this.current < this.next;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (!this.valid) {
            Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
            return 0;
        }
        CompactMapBase map = this.container;
        Object key = map.keyAt(this.current);
        Object value = map.valueAt(this.current);
        // Follows the Map.Entry contract: the key hash XOR the value hash, with null counting as
        // 0.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.current++;
        this.valid = true;
        // Returning this means a caller holding on to the entry sees whatever index the cursor has
        // since moved to.
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.valid) {
            // A remove without a preceding next(), or a second remove in a row, is reported as an
            // illegal state and changes nothing.
            Logger.reportIllegalState();
            return;
        }
        this.container.removeAt(this.current);
        // Lowering both indices by one keeps next - current, the number of calls still to come,
        // unchanged while the map holds one entry fewer.
        this.current--;
        this.next--;
        this.valid = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.valid) {
            return this.container.setValueAt(this.current, obj);
        }
        Logger.reportUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
