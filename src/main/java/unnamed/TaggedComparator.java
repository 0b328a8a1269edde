/*
 * Compares two objects by casting the first to Comparable; the kind field has no effect on the
 * ordering.
 */
package unnamed;

import java.util.Comparator;

public final class TaggedComparator implements Comparator {
    public final int kind;

    public TaggedComparator(int kind) {
        this.kind = kind;
    }

    // kind 11 orders interstitial attributes naturally.
    @Override
    public int compare(Object first, Object second) {
        // A raw compareTo call: if the first argument is not Comparable, this throws
        // ClassCastException.
        return ((Comparable) first).compareTo(second);
    }
}
