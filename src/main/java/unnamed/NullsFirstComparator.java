/*
 * Orders null before any non-null value and leaves two non-null values to the wrapped ordering.
 */
package unnamed;

public final class NullsFirstComparator extends NullableComparator {
    public final NullableComparator ordering;

    public NullsFirstComparator(NullableComparator ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object left, Object right) {
        // Identical references, including two nulls, compare as 0 before either null check runs.
        if (left == right) {
            return 0;
        }
        if (left == null) {
            return -1;
        }
        return right == null ? 1 : ordering.compare(left, right);
    }
}
