package unnamed;

public final class SortedItemList extends EmptyTimeline {
    public SortedItemList(Object[] items) {
        super(items);
    }
}
