/*
 * A final ImmutableItemList subclass that only forwards its item array to the parent constructor.
 */
package unnamed;

public final class SortedItemList extends ImmutableItemList {
    public SortedItemList(Object[] items) {
        super(items);
    }
}
