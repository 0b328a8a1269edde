/*
 * Abstract comparator base whose nullsFirst wraps this comparator in a NullsFirstComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class NullableComparator implements Comparator {
    public NullableComparator() {
    }

    public NullableComparator(int i) {
    }

    public NullableComparator nullsFirst() {
        return new NullsFirstComparator(this);
    }
}
